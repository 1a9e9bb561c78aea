/*
 * Shows one screen: onCreate only runs base setup and inflates the layout, and calls none of the
 * static helpers.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rvvrx0Activity extends Activity {
    /**
     * Returns a constant float, independent of its two flags and capacity.
     */
    public static float computeDrift(boolean threshold, boolean init, long capacity) { return 0.7708716F; }
    public static double computeMean(boolean limit, boolean retry, boolean scale) { return 0.4890229953162841; }
    public static int computeOrder(long value, long timeout) { return -1584389569; }
    public static String readKind(double baseline) { return "bic"; }
    /**
     * The body is empty, so it prepares nothing.
     */
    public static void prepareCache() { }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_rvvrx0);
    }

}
