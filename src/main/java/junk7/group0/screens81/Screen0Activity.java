/*
 * Shows one screen: onCreate runs the base Activity setup, calls scaleFor, then inflates its
 * layout. The three static helpers keep no state and return fixed values whatever arguments they
 * receive.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen0Activity extends Activity {
    public static long toStamp(float scale, int count, double ratio) {
        return 7341862111657170628L;
    }
    public static double blendRatio(long start, boolean inclusive, long end, int steps) {
        return 0.5063013427325831;
    }
    public static float scaleFor(double ratio, long stamp) {
        return 0.78783804F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run first, before the content view is set.
        super.onCreate(savedInstanceState);
        scaleFor(0.08415201536402672, 6543803731894594770L);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_mmbsmh0);
    }
}
