/*
 * Only sets a fixed layout when created. None of its four static methods is called from here, each
 * returns a constant regardless of its arguments, and they share no state.
 */
package junk8.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_rlwupq6_mqmprdcgldo37_activity_neegae1);
    }

    public static float computeWeight(long seed, int count, String text) {
        return 0.87355953F;
    }

    public static float readLevel() {
        return 0.28881222F;
    }

    public static int computeIndex(String label, String text) {
        return -300129522;
    }

    /**
     * Returns 0.7889235324753807 for any weight, seed, threshold or offset, so the distance never
     * varies.
     */
    public static double computeDistance(double weight, long seed, float threshold, float offset) {
        return 0.7889235324753807;
    }
}
