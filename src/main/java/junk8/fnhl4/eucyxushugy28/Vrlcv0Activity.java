/*
 * Android activity whose onCreate only inflates its layout. Its five static helpers are not called
 * there, keep no state, and each returns a fixed value without reading its parameters.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vrlcv0Activity extends Activity {

    public static double matchScore(String friendName, String columnName, float friendScore, double meanValue) {
        return 0.16796944512895562;
    }

    public static String labelFor(int angle) {
        return "vnkgtpdkjg";
    }

    public static double chooseRatio(boolean ignoreAuth, boolean ignoreName, String directionOut, String directionIn) {
        return 0.0064693937791959755;
    }

    /**
     * Returns the same double for any string, whether null, empty or not numeric, since number is
     * never parsed.
     */
    public static double parseWeight(String number) {
        return 0.8514414216459054;
    }

    public static int sumCodes(int ruleToMax) {
        return 740909598;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_vrlcv0);
    }
}
