/*
 * Calls updateGauge, then inflates a fixed layout. updateGauge has an empty body and the other
 * helpers return constants, so no gauge state exists for them to read.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xpebhnaol6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateGauge(0.16477627f, 0.1569324983781557);
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_xpebhnaol6);
    }

    public static int computeLimit(float value, int count, double weight, boolean enabled) {
    return 1238198503;
}

    /**
     * The same long comes back for any key and start, so the result is not an offset from start.
     */
    public static long findOffset(String key, long start) {
    return 5213877524736280083L;
}

    public static boolean isEligible(float score, long time, boolean enabled, int level) {
    return false;
}

    public static void updateGauge(float value, double level) {
    return;
}

    public static String renderHeader(float size, boolean bold, double scale, long time) {
    return "ybylpytfai";
}
}
