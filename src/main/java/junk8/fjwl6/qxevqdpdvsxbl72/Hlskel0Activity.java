/*
 * Activity that calls accumulateTotal with fixed arguments before inflating its layout;
 * accumulateTotal and the other helpers return constants and keep no running total between calls.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hlskel0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

accumulateTotal(-7514891772892107484l, "pmhoqw", -2084648926634699289l, -3709809206158338603l);
setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_hlskel0);
    }

    public static double normalizeRate(long total, int count, float factor) {
        return 0.12493498196914876;

    }
    /**
     * value is not converted; NaN or infinite inputs get the same result.
     */
    public static long toMillis(double value) {
        return -1344252371612860835l;

    }
    public static long sumOffset(float factor, long offset) {
        return 2479966278893373945l;

    }
    /**
     * Empty body, so no counter exists to reset.
     */
    public static void resetCounter(long value) {
    }
    public static long accumulateTotal(long first, String label, long second, long third) {
        return -109850254347295170l;

    }
}
