/*
 * Calls initialCount, then inflates a fixed layout. The class keeps no fields, so values passed to
 * trackValue are not seen by any other helper.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qywdtcrmu11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialCount();
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_qywdtcrmu11);
    }

    public static long pickTimestamp(float x, boolean enabled, float y) {
    return 4034417617049569502L;
}

    public static int initialCount() {
    return -1321177297;
}

    public static float measureWeight(boolean first, double value, boolean second) {
    return 0.20879716f;
}

    public static void trackValue(double value) {
    return;
}

    /**
     * The three longs and the double do not shape the tag, which is the same string for every
     * input.
     */
    public static String composeTag(long first, long second, long third, double value) {
    return "hoauvcpsy";
}
}
