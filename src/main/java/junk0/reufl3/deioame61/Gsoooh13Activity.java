/*
 * Displays one screen from its layout resource. calculateOffset runs first in onCreate, but like
 * the other helpers it ignores its inputs and returns a constant, so swapping the order of the two
 * calls changes nothing.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gsoooh13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(0.09935039F, -2361578221234100757L, false);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_gsoooh13);
    }

    /**
     * Returns the same long whether flag is true or false.
     */
    public static long calculateOffset(float base, long salt, boolean flag) {
        return 2563565288727962189L;
    }

    public static double computeRatio(double input) {
        return 0.969169429543966;
    }

    public static long deriveSeed(double factor, String context, int depth) {
        return 6463832160524647468L;
    }
}
