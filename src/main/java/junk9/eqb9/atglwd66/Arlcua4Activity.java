/*
 * Shows a fixed layout when the screen is created. The class also carries four static helpers;
 * each ignores its arguments and returns a fixed number, so they share no state.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Arlcua4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeMetric only returns a constant, so discarding its result here leaves the activity
        // and its layout unchanged.
        computeMetric(false, -210279374, 2137780398);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_arlcua4);
    }

    public static double computeMetric(boolean param1, int param2, int param3) {
        return 0.4510745094859986;
    }

    public static double measureLabel(String param1, boolean param2) {
        return 0.49436028869415904;
    }

    public static double formatScore(String param1) {
        return 0.2325634612798867;
    }

    public static float estimateWeight(long param1, long param2, String param3, float param4) {
        return 0.69125205F;
    }
}
