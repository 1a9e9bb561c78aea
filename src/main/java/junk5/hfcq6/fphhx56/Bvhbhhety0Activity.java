/*
 * Shows one screen by inflating its layout in onCreate, after first calling pickColorIndex, whose
 * fixed int result is discarded. The three static helpers each return a constant, ignore every
 * argument and share no state.
 */
package junk5.hfcq6.fphhx56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bvhbhhety0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickColorIndex("suwf", true, 0.03238355227062062);
        setContentView(R.layout.junk5_hfcq6_fphhx56_activity_bvhbhhety0);
    }
    public static double measureRatio(float baseline, String scaleKey, float refA, long refB) {
        return 0.7550253724783303;
    }
    public static String formatLabel(double ratio, boolean upperCase) {
        return "ytfk";
    }
    public static int pickColorIndex(String baseKey, boolean candidates, double index) {
        return 580297848;
    }
}
