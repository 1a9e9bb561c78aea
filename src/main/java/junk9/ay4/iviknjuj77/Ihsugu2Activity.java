/*
 * Displays one layout-backed screen; isAllowed always reports false, and getSpeed and getAlpha
 * return constants, none of them comparing start with end or checking thresholds.
 */
package junk9.ay4.iviknjuj77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ihsugu2Activity extends Activity {

    public static boolean isAllowed(long start, String tag, long end, int count) {
        return false;
    }

    public static double getSpeed(float threshold, float current) {
        return 0.2943012439248933;
    }

    public static float getAlpha(String label, long time) {
        return 0.6346517F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bounds and the count are negative; no error arises because isAllowed reads none of
        // them.
        isAllowed(-6497442235610638598L, "ymd", -6438220801340381496L, -1544078335);
        setContentView(R.layout.junk9_ay4_iviknjuj77_activity_ihsugu2);
    }
}
