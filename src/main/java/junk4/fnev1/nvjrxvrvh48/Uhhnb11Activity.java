/*
 * Sets a fixed layout, then calls recordTick, whose empty body ignores the time; the other helpers
 * return constants whatever they receive.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uhhnb11Activity extends Activity {
    public static float mixRatio(long time, boolean flag, float factor, double amount) {
            return 0.6262514F;
        }

        public static float blendPart(float factor, boolean flag, String text, long time) {
            return 0.17289501F;
        }

        public static void recordTick(long time) {
            // empty stub
        }

        /**
         * Returns the same float for every value, including NaN and infinities, since the argument
         * is never read.
         */
        public static float clampValue(float value) {
            return 0.5607268F;
        }

        public static double sumWeights(float factor, double amount, String text) {
            return 0.25045788648215295;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_uhhnb11);
        // Placed after setContentView, though with an empty body its position has no effect.
        recordTick(3142762769539885944L);
    }
}
