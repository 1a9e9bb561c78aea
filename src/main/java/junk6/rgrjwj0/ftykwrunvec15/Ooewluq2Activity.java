/*
 * Shows one screen: onCreate runs base setup, computes a height from a fixed int, then inflates
 * the layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ooewluq2Activity extends Activity {
    /**
     * Returns a fixed double that does not depend on duration, so the negative value passed from
     * onCreate gives the same result.
     */
    public static double computeHeight(int duration) { return 0.7121106834537783; }
    public static float computeWidth(double scale, String radius) { return 0.19359833F; }
    /**
     * The body is empty, so either threshold value has no effect.
     */
    public static void applyMode(boolean threshold) {}
    public static String readCode(int sample, float unit) { return "rlrmyfhyqe"; }
    public static boolean isVisible() { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double zoom  = this.computeHeight(-2016989234);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_ooewluq2);
    }

}
