/*
 * Only inflates its layout; onCreate calls none of the static helpers, and each of them returns a
 * constant or does nothing.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mjiuixrg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_mjiuixrg1);
    }

    /**
     * The body is empty, so the argument is not kept anywhere.
     */
    public static void setLevel(float x) {
    }

    /**
     * Returns 0.42124152f whatever the four arguments are, so no blending happens.
     */
    public static float blendValues(float current, float target, int step, float range) {
        return 0.42124152f;
    }

    public static double measureDelta(boolean refresh, long input) {
        return 0.12063659358533452;
    }
}
