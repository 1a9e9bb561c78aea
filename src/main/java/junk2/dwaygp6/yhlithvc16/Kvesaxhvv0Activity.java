/*
 * Shows a fixed layout after calling checkLimit, whose true result is discarded; every helper
 * returns a constant and ignores its arguments, so these calls keep no state and can run in any
 * order.
 */
package junk2.dwaygp6.yhlithvc16;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Kvesaxhvv0Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit("qet", false, 0.3377511444671262d);
        this.setContentView(R.layout.junk2_dwaygp6_yhlithvc16_activity_kvesaxhvv0);
    }

    public static float evaluateScore(String threshold, double weight, boolean mask, double factor) {
        return 0.22530657f;
    }

    public static double calculateBias(int mask, double mask2, double threshold) {
        return 0.020402753780627836d;
    }

    public static String renderPath(double base, boolean limit) {
        return "yauysnmbpk";
    }

    public static boolean checkLimit(String limit, boolean mode, double base) {
        return true;
    }

    /**
     * Returns the same int for any bias, including NaN or infinity, instead of rounding it.
     */
    public static int quantize(double bias) {
        return 306350343;
    }
}
