/*
 * Inflates its layout after computeFee returns a constant that is not stored. The static helpers
 * share no state, and each non-void one returns the same value on every call.
 */
package junk9.eqb9.atglwd66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vegkeymbs6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee(false);
        setContentView(R.layout.junk9_eqb9_atglwd66_activity_vegkeymbs6);
    }

    public static boolean isPositive(double param1) {
        return true;
    }

    public static long roundStamp(long param1) {
        return 7714417240480483092L;
    }

    public static double computeFee(boolean param1) {
        return 0.03478729436933803;
    }

    /**
     * No random number is drawn; repeated calls return the same double.
     */
    public static double randomFactor() {
        return 0.24687373994363138;
    }

    public static void resetCounter(double param1, long param2, int param3) {
    }
}
