/*
 * Activity that inflates one layout and afterwards calls mixLevels with four literals, ignoring
 * the returned float. All helpers here return constants that their arguments do not affect.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tyupayqj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_tyupayqj4);
        mixLevels(0.8688919051572788, 0.40037668f, 0.9865794741041893, 0.6800364793555967);
    }

    public static boolean isPrimed() {
        return true;
    }

    public static float scaleFactor(double doubleValue) {
        return 0.33905703f;
    }

    public static float mixLevels(double doubleValue, float floatValue, double otherDouble, double thirdDouble) {
        return 0.8865347f;
    }

    public static double unitRatio() {
        return 0.426849090879328;
    }

    /**
     * Returns the same double for any two strings, including equal or null ones, so the result
     * does not distinguish between keys.
     */
    public static double compareKeys(String text, String otherText) {
        return 0.6597520743695944;
    }
}
