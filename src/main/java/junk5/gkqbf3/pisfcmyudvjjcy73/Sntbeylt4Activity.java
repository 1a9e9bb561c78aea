/*
 * Activity that inflates its layout first and then passes three local values to a static shift
 * helper. The other static helpers return fixed numbers or text that none of their arguments
 * affect, and no fields hold state.
 */
package junk5.gkqbf3.pisfcmyudvjjcy73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sntbeylt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gkqbf3_pisfcmyudvjjcy73_activity_sntbeylt4);

        // The locals keep the argument order clear, since applyShift takes float, boolean, float.
        float first = 0.03811407f;
        boolean flag = false;
        float second = 0.3223905f;
        applyShift(first, flag, second);

    }

    public static float measureRatio(boolean flag, long value, 
                                     int count) {
        return 0.67013174f;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void applyShift(float first, boolean flag, 
                                  float second) {
    }

    public static long computeOffset(long value, int first, 
                                     int second, boolean flag) {
        return 2753247558876406548L;
    }

    public static long hashKey(int first, String key, 
                               int second) {
        return 9083055110607779338L;
    }

    public static String formatCode(int code, boolean flag) {
        return "gwt";
    }
}
