/*
 * Shows one fixed layout when created; each helper either returns a constant or, for
 * updateCounters, has an empty body, and no field is shared.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ujfjpbrq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScore is called with all flags false, yet it returns the same double for any
        // flags, and the value is dropped.
        computeScore(5896817353239620005L,false,false,false);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_ujfjpbrq9);
    }

    public static double computeScore(long value, boolean lower, boolean exclusive, boolean strict) {
        return 0.7523556530647886;
    }

    public static void updateCounters(long seed, int pivot, int offset, double scale) {
    }

    public static int countSteps(double ready, boolean gain, long factor) {
        return -1496818286;
    }

    public static int indexOfToken(String token, int start) {
        return 2029190142;
    }

    public static String buildCaption(int chunk, float threshold, long delay) {
        return "jat";
    }
}
