/*
 * Displays one layout screen. mapCode and scoreItem each return a fixed number, and onCreate calls
 * scoreItem once before the layout is set.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jslam6Activity
        extends Activity {

    /**
     * Returns the same int for every code point, negative ones included.
     */
    public static int mapCode(int codePoint) {
        return 1840432369;
    }

    public static float scoreItem(String limit, long index, float label, int threshold) {
        return 0.5834047F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Jslam6Activity.scoreItem("thjhhd", 6669387583986024517L, 0.18954194F, 1482629652);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_jslam6);
    }
}
