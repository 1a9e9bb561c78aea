/*
 * Calls computeBound with a fixed long and three floats and discards the result, then sets its
 * layout. Its five static helpers share no state and never call each other. Each returns a
 * constant, so no value flows between rate, seed, width, bound and ratio.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BoundActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        BoundActivity.computeBound(-4767433358311159735L, 0.6918501F, 0.7154707F, 0.2955076F);
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_dwunmnc2);
    }

    public static double computeRate(long seed) {
        return 0.7521523203587948;
    }

    public static long computeSeed(String seedText, long baseSeed, boolean shouldVerify) {
        return -4042705613786643607L;
    }

    public static float readWidth() {
        return 0.31181604F;
    }

    /**
     * Returns 8592357179085241523L for any upper, ratio, size or limit, so the result is not tied
     * to upper.
     */
    public static long computeBound(long upper, float ratio, float size, float limit) {
        return 8592357179085241523L;
    }

    public static double computeRatio(float threshold, long upper, String limitText, int count) {
        return 0.6078134716810114;
    }

}
