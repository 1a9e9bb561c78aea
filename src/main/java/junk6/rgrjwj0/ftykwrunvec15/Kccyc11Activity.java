/*
 * Shows one screen: onCreate runs base setup, inflates the layout, and then computes a threshold
 * from fixed arguments.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kccyc11Activity extends Activity {
    /**
     * Returns a fixed float; period, offset and unit play no part, so the values passed from
     * onCreate do not change it.
     */
    public static float computeThreshold(double period, boolean offset, float unit) { return 0.8029252F; }
    public static double computeRadius(int bias, String text) { return 0.6129637317868758; }
    public static long computeDuration(long bias, double seed, boolean cache) { return -1357227399488675756L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_kccyc11);
        // Runs after the content view exists, but computeThreshold does not read any view.
        float size = this.computeThreshold(0.9414450405842125, true, 0.23329914F);
    }

}
