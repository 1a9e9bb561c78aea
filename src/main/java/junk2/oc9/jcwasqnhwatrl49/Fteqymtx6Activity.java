/*
 * An Activity that inflates its layout and then calls computeFilterStrength, ignoring the returned
 * double. isFilterActive always returns false and defaultBrightness one fixed float; no method
 * reads its parameters or shares state.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fteqymtx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_fteqymtx6);
        computeFilterStrength(0.6162306F, 0.5601372064354324, 8096937896806248061L, "bmsostrqa");
    }

    public static boolean isFilterActive(double size, boolean dataForLine, int brightness, double height) {
        return false;
    }
    /**
     * The result is the same double for every combination of the four arguments.
     */
    public static double computeFilterStrength(float i, double line, long script, String theme) {
        return 0.20765255323737342;
    }

    public static float defaultBrightness() {
        return 0.70439655f;
    }
}
