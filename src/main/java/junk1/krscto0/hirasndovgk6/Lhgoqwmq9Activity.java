/*
 * Android screen that only inflates its layout in onCreate. None of its static helpers are called
 * here, and each either returns a fixed constant or has an empty body.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lhgoqwmq9Activity extends Activity {
    /**
     * The text is never parsed; the same float comes back for any input, null included.
     */
    public static float parseScale(String text) {
        return 0.812949F;
    }
    public static double estimateOffset(double ratio, boolean flag, long delay, float level) {
        return 0.9135435917072082;
    }
    public static void logMessage(String text) {
    }
    public static void updateFlag(double ratio, boolean flag) {
    }
    public static double mixLevels(float first, float second, double ratio) {
        return 0.6049550573045352;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_lhgoqwmq9);
    }
}
