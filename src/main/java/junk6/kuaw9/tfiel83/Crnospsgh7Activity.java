/*
 * Calls weighValue with fixed arguments before inflating the layout and ignores the double it
 * returns. Every other static method either returns a constant or, like reset, has an empty body,
 * so no state carries across calls.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Crnospsgh7Activity extends Activity {
    public static float clampLevel(int i, boolean b, long l) {
        return 0.48277408F;
    }

    public static long scaleTicks(double v, long l, double v1, long l1) {
        return 7263278383877736831L;
    }

    public static double weighValue(boolean b, double v, double v1, long l) {
        return 0.6556078225978421;
    }

    /**
     * Clears nothing, as the class has no fields.
     */
    public static void reset() {

    }

    public static long mixTicks(float v, float v1, boolean b, long l) {
        return -4005250456080596627L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(true, 0.8833507613445989, 0.048079313809296864, -2759798628107890677L);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_crnospsgh7);
    }
}
