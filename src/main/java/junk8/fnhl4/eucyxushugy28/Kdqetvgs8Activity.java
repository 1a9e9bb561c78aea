/*
 * Android activity that calls calcFactor and then inflates its layout. Its static helpers read no
 * arguments and share no fields: clearBuffer has an empty body, and the rest return fixed values.
 */
package junk8.fnhl4.eucyxushugy28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kdqetvgs8Activity extends Activity {

    public static double calcFactor(float numberItem, double introspectionTarget) {
        return 0.8179372261203602;
    }

    public static long mergeKeys(long pickerRank, int url, long mapKey, int burst) {
        return 3900077711733646250L;
    }

    /**
     * Returns true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static void clearBuffer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(0.8596209f,0.9942832860192629);
        setContentView(R.layout.junk8_fnhl4_eucyxushugy28_activity_kdqetvgs8);
    }
}
