/*
 * Android screen whose onCreate calls formatLabel, drops the returned string, and then sets its
 * layout.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kescl0Activity extends Activity {
    /**
     * Returns the same string literal whatever level and count are passed.
     */
    public static String formatLabel(float level, int count) {
        return "ngpobm";
    }
    public static float convertValue(double ratio, float level) {
        return 0.33834654F;
    }
    /**
     * Always true, so any text, ratio, flag and level pass this check, including a null text,
     * since text is never read.
     */
    public static boolean checkInput(String text, double ratio, boolean flag, float level) {
        return true;
    }
    public static boolean isActive() {
        return true;
    }
    public static double calcWeight(boolean flag, int count, long delay) {
        return 0.2707455517780468;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.8595115F, 1656345229);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_kescl0);
    }
}
