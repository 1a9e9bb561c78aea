/*
 * Calls computeScale with fixed values and ignores the result, then sets its layout. Both helpers
 * return constants whatever the input.
 */
package junk8.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ScaleActivity.computeScale(true, 0.17692584F, 0.944037F);
        setContentView(R.layout.junk8_rlwupq6_mqmprdcgldo37_activity_heymgev0);
    }

    /**
     * The threshold is unused, so every call yields the same long.
     */
    public static long computeStamp(float threshold) {
        return 9023998282062720074L;
    }

    public static float computeScale(boolean shouldVerify, float weight, float angle) {
        return 0.040466726F;
    }
}
