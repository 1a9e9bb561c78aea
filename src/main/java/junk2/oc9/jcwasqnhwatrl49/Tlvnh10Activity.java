/*
 * An Activity that calls updateProgress before inflating its layout. updateProgress and
 * adjustEqualizer have empty bodies, while trackRating and sampleRateFor return one fixed number
 * each; no method touches fields or reads its parameters.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tlvnh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(0.5474053687321824, -6763755857320736684L);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_tlvnh10);
    }

    public static void updateProgress(double id, long position) {

    }

    public static void adjustEqualizer(double height, boolean counts, float index, int theme) {

    }

    public static float trackRating(int flash, boolean times) {
        return 0.020719528f;
    }

    /**
     * Gives the same double for any format value.
     */
    public static double sampleRateFor(int format) {
        return 0.6424003601821467;
    }
}
