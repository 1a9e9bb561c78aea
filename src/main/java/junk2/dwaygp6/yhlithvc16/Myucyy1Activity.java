/*
 * Shows a fixed layout after calling storeValue, which returns at once and stores nothing; the
 * other helpers return constants, so isAllowed accepts any timestamp and count, and computeRate
 * and pickCode never vary.
 */
package junk2.dwaygp6.yhlithvc16;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Myucyy1Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeValue(-3064682804589802155L, 0.9965905f);
        this.setContentView(R.layout.junk2_dwaygp6_yhlithvc16_activity_myucyy1);
    }

    public static boolean isAllowed(long timestamp, int count, boolean bias) {
        return true;
    }

    public static float computeRate(String mode, boolean nonce) {
        return 0.85771644f;
    }

    public static int pickCode(double factor, boolean mode, long mask) {
        return -1990358153;
    }

    public static void storeValue(long limit, float weight) {
        return;
    }
}
