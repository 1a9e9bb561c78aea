/*
 * Sets its layout after one call to selectIndex. Its five static helpers ignore all parameters and
 * return fixed numbers or false.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Deetv7Activity extends Activity {
    public static long sumTimestamps(float min, float max, long base) {
        return -676835981472193911L;
    }

    public static int computeSlotCount(double ratio, long base, int count, int index) {
        return -434583953;
    }

    /**
     * Does not bound the input, so any value, even one already in range or NaN, maps to the same
     * float.
     */
    public static float clampValue(float value) {
        return 0.91779876f;
    }

    public static int selectIndex(float value, boolean flag) {
        return -843402675;
    }

    /**
     * Returns false for any min, max and flag, including a min greater than max.
     */
    public static boolean isWithinRange(double min, float max, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false has no effect, because selectIndex returns the same negative int for any
        // input.
        selectIndex(0.9677857f, false);
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_deetv7);
    }
}
