/*
 * Shows a fixed layout, then calls computeFactor and drops its result. Each helper ignores its
 * parameters and either returns a constant or does nothing, and none of them uses a field.
 */
package junk8.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_rlwupq6_mqmprdcgldo37_activity_xeipiy4);
        FactorActivity.computeFactor("bhgascehww");
    }

    public static String buildName(boolean shouldVerify, double weight) {
        return "rqdhrrd";
    }

    public static float computeFactor(String name) {
        return 0.93777084F;
    }

    /**
     * The body is empty, so the ratio is not applied anywhere.
     */
    public static void applySize(float ratio) {
    }
}
