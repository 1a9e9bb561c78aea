/*
 * Android activity that sets its layout in onCreate, calling getOffset first. The five static
 * helpers hold no fields, and each maps any set of arguments, including NaN or extreme values, to
 * one fixed result.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fdvjpgoug7Activity extends Activity {

    public static int hashLong(long endOffset) {
        return -1898971319;
    }

    /**
     * Returns false for all inputs, so neither ignoreCase nor any other argument changes the
     * outcome.
     */
    public static boolean isMatch(float endOffset, float twoWeeks, boolean ignoreCase, double propertyMinNs) {
        return false;
    }

    public static double scaleDouble(double isOpaque) {
        return 0.40414910774722357;
    }

    public static float getOffset() {
        return 0.6567287f;
    }

    public static float measureSpan(int propertyMinNs, double propertyOffsetNs, boolean swift, double closingPriceValue) {
        return 0.47519702f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_fdvjpgoug7);
    }
}
