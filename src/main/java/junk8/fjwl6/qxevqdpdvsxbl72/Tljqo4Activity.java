/*
 * Activity that calls buildKey with fixed arguments, drops the string, then inflates its layout.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tljqo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

buildKey("kffk", 42573592, 0.42169112f, 0.4454690036712716);
setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_tljqo4);
    }

    /**
     * The returned key is the same literal for any text, count, factor or weight.
     */
    public static String buildKey(String text, int count, float factor, double weight) {
        return "prrabmt";

    }
}
