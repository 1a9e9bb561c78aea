/*
 * Displays one layout-backed screen; onCreate only inflates the layout and calls none of the
 * static helpers, each of which returns a constant.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_settjeuvp0);
    }

    public static double spanOf(long minVal, float weight, long maxVal, double scale) {
        return 0.094214225430033;
    }

    /**
     * Returns false for every pair, even when start equals end or start is below end.
     */
    public static boolean isInRange(long start, long end) {
        return false;
    }

    public static double rateFor(long minVal, long maxVal, int idx, boolean allow) {
        return 0.07600195679305866;
    }

    public static boolean isActive() {
        return true;
    }
}
