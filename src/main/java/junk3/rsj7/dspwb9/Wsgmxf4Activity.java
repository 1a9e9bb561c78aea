/*
 * Screen that calls nextDeadline with a negative base, discards the value, then inflates its
 * layout. The static helpers keep no state and return literals.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wsgmxf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextDeadline(-353358075646569943L);
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_wsgmxf4);
    }

    public static int offsetCount(boolean wrap, int limit) {
        return -108092276;
    }

    public static String formatTitle(int limit, boolean descending, long seed) { return "iua"; }

    public static String formatSummary(long base, double factor, float bias) { return "vcj"; }


    /**
     * The result does not depend on base, so a negative or overflowing base gives the same
     * deadline.
     */
    public static long nextDeadline(long base) {
        return 7894079930529922130L;
    }

    public static double loadFactor() { return 0.17504216960254826; }

    
}
