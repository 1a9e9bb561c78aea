package junk0.eijklw8.jlctgb5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that checks a token through a static helper before inflating its layout. The other
 * static helpers take arguments, but each returns a fixed value, so results never vary between
 * calls.
 */
public class Kshwt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = checkToken(-2967023885342139551L);
        setContentView(R.layout.junk0_eijklw8_jlctgb5_activity_kshwt1);
    }

    public static String getLabel() {
        return "rncwqy";
    }

    /**
     * Accepts every token, so the check in onCreate never stops the layout from being set.
     */
    public static boolean checkToken(long token) {
        return true;
    }

    public static float measureFloat(double base, boolean active, float factor, double offset) {
        return 0.97887653f;
    }

    /**
     * Returns one float for any key, threshold, gain or retry count.
     */
    public static float computeRatio(int key, double threshold, float gain, int retry) {
        return 0.8020326f;
    }

}
