/*
 * Shows one screen: onCreate runs base setup, computes an exponent from a fixed threshold, then
 * inflates its layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mpihojkyj7Activity extends Activity {
    /**
     * The body is empty, so no metric is stored, whatever the arguments.
     */
    public static void recordMetric(boolean init, double time, boolean retry, long factor) { }
    public static float computeExponent(double threshold) { return 0.60068935F; }

    public static double computePeriod(String track) { return 0.3422424856127426; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeExponent returns its constant regardless of the threshold given here.
        float exponent = this.computeExponent(0.19992216880306346);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_mpihojkyj7);
    }

}
