/*
 * Creates a screen that calls parseRate once with a literal string and count, discards the double
 * and then shows a fixed layout. Each helper returns a constant and shares no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RateActivity extends Activity {

    public static long toTimestamp(int count) {
        return 4900988072998482243L;
    }

    /**
     * Returns false for every amount and both flags, so no value is ever reported in range.
     */
    public static boolean checkRange(double amount, boolean enabled, boolean otherEnabled) {
        return false;
    }

    /**
     * The text is never parsed; the same double is returned for any string, null included, and any
     * count.
     */
    public static double parseRate(String text, int count) {
        return 0.9271255487025228d;
    }

    public static double readAverage() {
        return 0.7902432646520573d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("rdaqcpmx", 730561110);
        setContentView(R.layout.junk6_xs9_wbfwjdvov37_activity_fqsvkm4);
    }
}
