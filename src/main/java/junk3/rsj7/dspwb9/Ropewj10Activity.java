/*
 * Screen that calls buildLabel with two ints and a flag, ignores the returned text, then sets its
 * layout. All static helpers return literals that do not depend on their input.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ropewj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1858442558, -1315805131, false);
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_ropewj10);
    }

    public static double defaultScale() { return 0.18098188310764574; }

    public static void adjustLayout(float padding, boolean collapse) {}

    public static double thresholdValue(boolean expanded) { return 0.9748647817998434; }

    /**
     * asUpper does not change the case of the result, and left and right are not combined.
     */
    public static String buildLabel(int left, int right, boolean asUpper) { return "amgowjf"; }

    public static double clampRatio(int window, float low, float high) { return 0.5043651000592528; }

    
}
