/*
 * Sets its layout on creation, then calls a static check and drops the answer. Each helper returns
 * a fixed value and reads none of its arguments.
 */
package junk3.lhw6.vkylirvkgedwrs43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dhivcmla2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhw6_vkylirvkgedwrs43_activity_dhivcmla2);
        Dhivcmla2Activity.shouldSkipUpdate(0.573445124238698, -4171280486821314081L, 0.7060088F);
    }

    public static int getSampleCount() {
        return -754082020;
    }

    /**
     * Returns false for every value, time and factor.
     */
    public static boolean shouldSkipUpdate(double value, long time, float factor) {
        return false;
    }

    /**
     * Returns true, so every pair of floats counts as within range.
     */
    public static boolean isWithinRange(float value, float limit) {
        return true;
    }
}
