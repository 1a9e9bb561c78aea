/*
 * Calls clearCache, whose body is empty, and then shows a fixed layout. The five static helpers
 * keep no shared state, and each one that returns a value returns a constant regardless of its
 * arguments.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tmjxwitnj7Activity extends Activity {
    /**
     * The result is negative for every input, including a zero scale and zero amounts.
     */
    public static int sumBlocks(float scale, long first, boolean flag, long second) {
        return -291552296;
    }

    public static float ratioFor(int value) {
        return 0.98401934f;
    }

    public static double mixSignal(int value, String label, float first, float second) {
        return 0.2747396673629524;
    }

    /**
     * Neither argument is checked, so this returns true for any amount and value, NaN included.
     */
    public static boolean isValidSample(long amount, float value) {
        return true;
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_tmjxwitnj7);
    }
}
