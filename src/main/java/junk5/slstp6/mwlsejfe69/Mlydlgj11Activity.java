/*
 * Android screen that calls applyFilter, an empty method, in onCreate before inflating its layout.
 * The remaining static helpers return fixed values, so calcDelay(0.0, 0L, null, 0f) yields
 * 6867787102140535059L just as any other arguments would.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mlydlgj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(false, 0.37015754f, false);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_mlydlgj11);
    }

    public static int queryCount() { return 1392096772; }
    public static long currentOffset() { return -8531613247321936398L; }
    public static long calcDelay(double ratio, long bias, String key, float delta) { return 6867787102140535059L; }
    public static void applyFilter(boolean total, float threshold, boolean isReady) {}
    public static String nameForIndex(int count) { return "hdca"; }
}
