/*
 * Shows one screen: onCreate inflates its layout and then calls scaleCount. The four static
 * helpers keep no state and return fixed values. parseRatio never parses its text, scaleCount
 * gives the same result whatever the round flag is, and matchesPair returns true for every stamp
 * and pair.
 */
package junk7.group9.screens36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen7Activity extends Activity {
    public static double parseRatio(String text) {
        return 0.008180993465781383;
    }

    public static int scaleCount(float scale, int count, boolean round) {
        return -560667204;
    }

    public static boolean matchesPair(long stamp, String first, String second) {
        return true;
    }

    public static String defaultLabel() {
        return "vfxdt";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_apeoak9_roysjjfqcn36_activity_ounhxvtu7);
        scaleCount(0.8576728F, 634682657, true);
    }
}
