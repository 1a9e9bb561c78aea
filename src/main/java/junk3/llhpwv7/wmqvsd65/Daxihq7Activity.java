/*
 * Calls a load estimate before setting its layout and drops the result. The static helpers all
 * return constants and keep no state.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Daxihq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Daxihq7Activity.estimateLoad(true, -1477084746, 0.49221152F, false);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_daxihq7);
    }

    public static double estimateLoad(boolean active, int count, float factor, boolean cached) {
        return 0.04599602216586629;
    }

    /**
     * Maps every input to the same int, so different codes cannot be told apart.
     */
    public static int mapCode(int input) {
        return 1021642562;
    }

    /**
     * Returns one fixed float on every call.
     */
    public static float getBias() {
        return 0.64841014F;
    }
}
