/*
 * Calls retryCount, then inflates a fixed layout. The helpers return constants or have empty
 * bodies, so saveRecord keeps nothing and notifyChange informs no one.
 */
package junk2.hcpya9.qnwewfqapjp99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hthvbp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount();
        setContentView(R.layout.junk2_hcpya9_qnwewfqapjp99_activity_hthvbp8);
    }

    public static int retryCount() {
    return 1148023839;
}

    public static double computeDelta(double value, float factor) {
    return 0.21463195869206675;
}

    public static void saveRecord(String key, String value, float weight, int count) {
    return;
}

    /**
     * Accepts every input, returning true for any flag, time or text, null included.
     */
    public static boolean acceptInput(boolean enabled, long time, String text) {
    return true;
}

    public static void notifyChange(int code) {
    return;
}
}
