/*
 * Shows a fixed layout after calling estimateDuration, whose long result is dropped; all three
 * static helpers return constants and hold no state, so repeated calls give the same values.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Ugybrfph1Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDuration(0.13001806f, 539547045, 0.33064875200708044d);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_ugybrfph1);
    }

    public static long estimateDuration(float factor, int id, double scale) {
        return -7634602201025082100L;
    }

    public static float computeWeight(double ratio, float scale) {
        return 0.20448476f;
    }

    /**
     * Takes no input and gives the same negative long on every call.
     */
    public static long getDeadline() {
        return -6315439237764044324L;
    }
}
