/*
 * Activity that calls buildKey before inflating its layout; every static helper returns a constant
 * without reading its parameters, so isExpired is false for any duration.
 */
package junk6.km2.rxmijfuodd5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aqmvgwpd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey returns the same string whatever strings, thickness or frequency are passed,
        // and the call changes no state before setContentView.
        buildKey("oxg", "actcsuj", -2088194970, 0.40317392f);
        setContentView(R.layout.junk6_km2_rxmijfuodd5_activity_aqmvgwpd4);
    }

    public static String buildKey(String ratio, String seed, int thickness, float frequency) {
        return "jlnadxe";
    }

    public static long getStamp(float angle, float priority) {
        return -8844594836378248315L;
    }

    public static String getSummary(double size, double depth) {
        return "vwaijnh";
    }

    public static double getMultiplier(int level) {
        return 0.6692893169728739;
    }

    public static boolean isExpired(double duration) {
        return false;
    }
}
