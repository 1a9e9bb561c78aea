/*
 * Android activity whose onCreate calls checkCode before inflating its layout. The static helpers
 * share no fields and ignore their parameters: the ones that return a value return a constant, and
 * applyFlags has an empty body.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bvatdjhej1Activity extends Activity {

    public static long blendFloats(float align, float allowLenientCalorieBounds) {
        return 8436846014271383089L;
    }

    public static void applyFlags(double backgroundRed, double backgroundGreen, boolean fromXDelta, boolean bgColor) {

    }

    /**
     * Returns false for any kJoulesMin, including zero or negative values, because the argument is
     * never read.
     */
    public static boolean checkCode(int kJoulesMin) {
        return false;
    }

    public static double measureRatio() {
        return 0.7592690445120486;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkCode(-1790461459);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_bvatdjhej1);
    }
}
