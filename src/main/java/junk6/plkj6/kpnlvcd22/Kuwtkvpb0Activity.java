/*
 * Shows one screen. onCreate calls historyWeight, drops the float it returns and inflates its
 * layout. entryAge, formatEntry and historyWeight each return a fixed value and ignore any
 * arguments, so they share no state and need no call order.
 */
package junk6.plkj6.kpnlvcd22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kuwtkvpb0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyWeight();
        setContentView(R.layout.junk6_plkj6_kpnlvcd22_activity_kuwtkvpb0);
    }
    public static long entryAge(int disabled) { return -4623072625753340510L; }
    public static String formatEntry(int length, float inflightBall) { return "axgydt"; }
    public static float historyWeight() { return 0.12048918f; }
}
