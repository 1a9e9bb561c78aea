/*
 * Displays one layout screen. The two static helpers return constants, and onCreate calls
 * gaugeLoad, keeping nothing, before the view is set.
 */
package junk8.fly3.ebquqrdsfhgwla57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qkfhknt2Activity
        extends Activity {

    /**
     * Returns 1206406673 regardless of tag, seed or key, so no value is clamped to a range.
     */
    public static int clampRange(String tag, float seed, float key) {
        return 1206406673;
    }

    public static float gaugeLoad(int limit, long flag) {
        return 0.8119472F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Qkfhknt2Activity.gaugeLoad(-126186134, -57278337714672019L);
        setContentView(R.layout.junk8_fly3_ebquqrdsfhgwla57_activity_qkfhknt2);
    }
}
