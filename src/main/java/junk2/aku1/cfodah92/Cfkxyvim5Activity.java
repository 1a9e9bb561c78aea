/*
 * Shows a fixed layout after calling shouldRetry; every static helper returns a constant and
 * ignores its arguments, so they share no state and need no call order.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Cfkxyvim5Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry yields false for any threshold, seed or flag, and onCreate does not keep the
        // result.
        shouldRetry(0.05550182f, 250874913749948404L, false);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_cfkxyvim5);
    }

    public static double measureRatio(int limit, String tag) {
        return 0.06188479304081618d;
    }

    public static String formatLabel(double ratio) {
        return "eyitnofo";
    }

    public static boolean shouldRetry(float threshold, long seed, boolean strict) {
        return false;
    }

    public static int computeCode(double weight, long seed, double ratio, float bias) {
        return -1978310185;
    }

    public static boolean isReady(long seed, int count) { return true; }
}
