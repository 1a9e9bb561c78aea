/*
 * Shows one screen. onCreate calls isComplete, drops its answer and inflates its layout.
 * isComplete returns false for any size, and downloadSpeed and queueDelay return negative
 * constants, so none of these values depends on input.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Siicoeick6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComplete(1566841147234829280L);
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_siicoeick6);
    }
    public static long downloadSpeed(boolean errorSize, double durationArray, double centuries, int gen) { return -1791197363607301040L; }
    public static boolean isComplete(long totalSize) { return false; }
    public static long queueDelay() { return -6030264250846008705L; }
}
