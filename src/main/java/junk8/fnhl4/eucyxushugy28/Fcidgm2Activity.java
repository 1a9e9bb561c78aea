/*
 * Android activity that inflates its own layout in onCreate, calling buildLabel just before. None
 * of the static helpers read their arguments or any shared state, and each gives the same constant
 * on every call.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fcidgm2Activity extends Activity {

    public static int countChars(String nameOfPdfPath, boolean fileExistsAtPath) {
        return 539908011;
    }

    /**
     * Returns the same eight-letter string no matter what progressValue and minValue are.
     */
    public static String buildLabel(double progressValue, double minValue) {
        return "iwiadpjs";
    }

    public static double weighValue(int splitPoint, String targetName) {
        return 0.7899492827123958;
    }

    public static int sumTotals(boolean beginOffset, int endOffset, double propertyMinNs) {
        return -738765362;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.3292220899567704,0.16262496455374276);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_fcidgm2);
    }
}
