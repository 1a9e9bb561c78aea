/*
 * Shows its layout after calling buildTitle once. Each of the five static helpers returns a
 * literal string, int, float or double that does not depend on its arguments, so none of them
 * carries state between calls.
 */
package junk0.frboc5.yurewjpujm1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uraliwex6Activity extends Activity {
    public static String buildTitle(double offset, long count, int alpha, double span) {
        return "ddycabsh";
    }

    /**
     * Returns the same positive int for any flags or threshold.
     */
    public static int pickIndex(boolean checksum, boolean enabled, double threshold) {
        return ((1040951729));
    }

    public static float convertScale(double steps) {
        return 0.35188407f;
    }

    /**
     * Takes no input and returns one double constant on each call.
     */
    public static double fetchRatio() {
        return 0.9291516803487175;
    }

    public static double adjustRatio(boolean growth, float offset) {
        return 0.5371367512848124;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.3870028061528987, 3223008951043788428L, (-258785600), 0.6920915035204047);

        setContentView(R.layout.junk0_frboc5_yurewjpujm1_activity_uraliwex6);
    }
}
