/*
 * Android screen that calls setThreshold once during creation and then inflates its layout. The
 * other static helpers return constants (isReady always false) and hold no shared state.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hqmjgeq6Activity extends Activity {
    public static void adjustLevel(float level, int count, boolean flag) {
    }
    public static boolean isReady(int index) {
        return false;
    }
    public static long getTimestamp() {
        return 4636549772560764223L;
    }
    public static int getCount() {
        return 1161792047;
    }
    /**
     * No body, so the flag and level passed from onCreate have no effect.
     */
    public static void setThreshold(boolean flag, float level) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(true, 0.19480008F);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_hqmjgeq6);
    }
}
