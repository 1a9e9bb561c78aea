/*
 * Calls computeEnergy and then sets its layout. Each of the five helpers returns a fixed string,
 * boolean or number.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qfoqsiv0Activity extends Activity {
    public static String getLabel() {
        return "qfdxtgk";
    }

    /**
     * Returns true for any bounds and value, even when min is above max or the value is NaN.
     */
    public static boolean isInBounds(double min, double max, double value) {
        return true;
    }

    public static float computeBlend(long base, int index, String label) {
        return 0.96142066f;
    }

    /**
     * The base, ratio and offset are never combined, so no long overflow or precision loss can
     * occur and the result is always the same double.
     */
    public static double computeEnergy(long base, double ratio, long offset) {
        return 0.5601924202810645D;
    }

    /**
     * Returns the same load for every label and flag pair.
     */
    public static double computeLoad(String label, boolean flag, boolean flag2) {
        return 0.5721044401943718D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEnergy(-285222523054330212L, 0.1361922974244778D, 3512423705567478271L);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_qfoqsiv0);
    }
}
