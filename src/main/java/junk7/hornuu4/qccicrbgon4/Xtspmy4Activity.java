/*
 * Sets a single layout on creation, after calling computeFadeRatio. Every helper here returns a
 * literal, so isSplashSkipped is false for any id and readLogoScale gives the same float for any
 * scale or hash.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xtspmy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is computed but discarded, so the layout shown does not depend on the factor
        // passed.
        computeFadeRatio(0.002821212448550159d);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_xtspmy4);
    }

    public static boolean isSplashSkipped(String id) {
        return false;
    }

    public static double computeFadeRatio(double factor) {
        return 0.3312764594919383d;
    }

    public static float readLogoScale(float scale, long hash) {
        return 0.83610874f;
    }

    public static String readSplashTitle() {
        return "ievwjff";
    }
}
