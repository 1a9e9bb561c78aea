/*
 * An activity that runs the framework's creation step, calls a static helper whose boolean result
 * it ignores, then inflates its own layout; its static helpers each return a fixed value whatever
 * their arguments.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cassm9Activity extends Activity {
    /**
     * Returns true for every input; value and ratio are never read.
     */
    public static boolean isEnabled(int value, double ratio) {
        return true;
    }

    /**
     * Gives the same constant long on every call, so it does not vary with the flag or either
     * double.
     */
    public static long getSeedValue(boolean flag, double first, double second) {
        return -7656005498895014374L;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static double getRatio(long time, int count) {
        return 0.6414544916407997;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run during onCreate, so it stays the first step.
        super.onCreate(savedInstanceState);
        isEnabled(1310852187, 0.780872456152923);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_cassm9);
    }
}
