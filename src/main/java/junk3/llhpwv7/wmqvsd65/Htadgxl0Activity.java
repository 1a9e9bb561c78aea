/*
 * Computes a radius before showing its layout and keeps no result. Each of the three helpers
 * returns a constant without reading any argument.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Htadgxl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Htadgxl0Activity.computeRadius("dsmgkgpt", 38603180, 883163302, "gtfeq");
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_htadgxl0);
    }

    /**
     * Zero or negative dimensions still give the same negative count.
     */
    public static int countSteps(double width, double height, double depth, String unit) {
        return -717522721;
    }

    public static boolean isReady(boolean loaded, double progress, boolean forced) {
        return false;
    }

    /**
     * Outer and inner are not checked against each other, and the radius is fixed.
     */
    public static float computeRadius(String label, int outer, int inner, String unit) {
        return 0.27688473F;
    }
}
