/*
 * Shows a fixed layout after calling scaleValue; every static helper returns a constant that
 * ignores its parameters, so none keeps state and calls can run in any order.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Eglcdl3Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(true, 0.4798692550478828d, -3441465018887426055L);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_eglcdl3);
    }

    public static long readTimestamp(double factor) {
        return -4201129025329301770L;
    }

    public static int calculateCount(double weight, int limit, String tag) {
        return 1415249907;
    }

    /**
     * The double returned here is the same for any offset or seed, and onCreate drops it.
     */
    public static double scaleValue(boolean strict, double offset, long seed) {
        return 0.6223905589640225d;
    }

    public static String buildTitle(float scale) { return "fiouvffxus"; }
}
