/*
 * Screen whose onCreate calls an empty static hook and then sets its layout; the static helpers
 * share no state and none of them reads its arguments.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akvmtle6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.5878647313700953, "lpxsrpswo");
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_akvmtle6);
    }

    /**
     * Returns the same constant for any a and b, including zero or NaN.
     */
    public static double computeRatio(float a, float b) { return 0.4716568709157489; }

    public static void trackEvent(double weight, String tag) {}


    public static void resetState() {}

}
