/*
 * Displays a single layout-backed screen; onCreate runs a static check before inflating that
 * layout, and every static helper here returns a constant without reading its arguments, so
 * quotaFor gives one int for any seed or index.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AcceptanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAcceptable(0.26459961624811135, -716739739);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_hwiteis6);
    }

    public static int quotaFor(long seed, boolean flag, float weight, int idx) {
        return 859776888;
    }

    public static boolean isAvailable(boolean allow, long token) {
        return false;
    }

    public static boolean isAcceptable(double score, int weight) {
        return false;
    }
}
