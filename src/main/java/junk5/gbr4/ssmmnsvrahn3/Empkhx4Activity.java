/*
 * Activity that sets its layout in onCreate; each static helper ignores its arguments and returns
 * a constant, so results never vary between calls.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Empkhx4Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns true for any value, including NaN.
     */
    public static boolean isValid(double value) {
        return true;
    }

    public static float readRatio() {
        return 0.87517524f;
    }

    public static float toRatio(int value) {
        return 0.5367092f;
    }

    public static double scaleValue(double a, double b, float c, int d) {
        return 0.5192045129136654;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_empkhx4);
        // The true result is discarded, so running this after setContentView changes nothing.
        isReady();
    }
}
