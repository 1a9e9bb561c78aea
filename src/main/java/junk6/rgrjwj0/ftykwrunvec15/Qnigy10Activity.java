/*
 * Shows one screen: onCreate runs base setup, inflates the layout, and then computes a tilt from a
 * fixed double and string.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qnigy10Activity extends Activity {
    public static double computeFlux(long value, boolean enabled, boolean debounce, double range) { return 0.6458458711314293; }
    public static long readSerial() { return 8030227694833692463L; }
    public static float computeGloss(double offset, long end, double angle, long bias) { return 0.56099963F; }
    /**
     * Returns one float constant; threshold and signal are not read, so a null signal is accepted.
     */
    public static float computeTilt(double threshold, String signal) { return 0.73556584F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_qnigy10);
        // Runs after setContentView, but computeTilt reads no view, so it could equally run
        // before.
        float alpha = this.computeTilt(0.6300277286192073, "xlcu");
    }

}
