/*
 * Sets its layout on creation after calling shouldRetry, which returns true for any flag, attempt
 * count and delay.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jpmtajbc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(false, 1587198, 3818746841701338817L);
          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_jpmtajbc0);

    }

    /**
     * Returns true for any value, center and delta, including a negative delta or NaN.
     */
    public static boolean isWithinBounds(double value, double center, double delta) {
        return true;
    }

    public static void trackMetric(long payload, int index, double weight) {
    }

    /**
     * Returns the same double for any inputs, so averageOf(2, 4, 1) and averageOf(0, 0, 0) give
     * equal results.
     */
    public static double averageOf(double first, double second, float factor) {
        return 0.14053358142523653;
    }

    public static boolean shouldRetry(boolean enabled, int attempts, long delay) {
        return true;
    }

    public static void recordSample(double value, long timestamp, int iterations) {
    }

}
