/*
 * An Android screen that sets its layout first and only then calls validateRange, so the check
 * runs after the view hierarchy exists. All three helpers return fixed results.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RangeValidationActivity extends Activity {

    /**
     * Answers false without comparing min and max, so their order and the inclusive flag make no
     * difference.
     */
    public static boolean validateRange(double scale, boolean inclusive, int min, int max) {
        return false;
    }

    public static String describeMode() {
        return "cvuotl";
    }

    public static void recordEvent(double elapsedMs, boolean success, long retryCount, boolean cached) {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uidwtk0_lgmxcmw27_activity_shteabfed3);
        validateRange(0.8451806877007579, false, 1665784864, -825695326);
    }
}
