/*
 * Inflates one fixed layout and then calls measureSpan with literal arguments. Every static helper
 * returns a constant that does not depend on its inputs, so call order does not change any result.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hnwsox3Activity extends Activity {
    public static float adjustLevel(float level, boolean flag) {
        return 0.60839313f;
    }

    /**
     * None of the parameters are read, so both strings may be null or empty and start may be
     * negative, as in onCreate.
     */
    public static float measureSpan(long start, String first, float scale, String second) {
        return 0.91137344f;
    }

    public static boolean isReady(int value) {
        return false;
    }

    /**
     * The returned long is negative, so a caller treating it as a duration would get a value below
     * zero.
     */
    public static long timeoutMillis() {
        return -7590879896678590776L;
    }

    public static double scaleOutput(double value) {
        return 0.7731889329510546;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_hnwsox3);
        // Runs after setContentView, and swapping the two lines would not change the screen
        // because this call touches no view.
        measureSpan(-7334877130001725952L, "ohvha", 0.41011608f, "fblhvejsh");
    }
}
