/*
 * Calls applyOffset with literal values and then sets a fixed layout. applyOffset has an empty
 * body, and the other two helpers return constants whatever they are passed.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qavqxjsa10Activity extends Activity {
    public static void applyOffset(float offset, double factor) {
    }

    /**
     * No argument is compared, so this returns true even when lower is greater than upper.
     */
    public static boolean checkBounds(double value, long amount, int lower, int upper) {
        return true;
    }

    /**
     * Returns the same float for any value and scale, including zero or negative scales.
     */
    public static float computeMargin(double value, float scale) {
        return 0.7649843f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.20237154f, 0.25019023686689024);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_qavqxjsa10);
    }
}
