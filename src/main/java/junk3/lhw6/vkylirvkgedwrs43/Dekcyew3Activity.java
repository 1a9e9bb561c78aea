/*
 * Shows one layout as an Android screen. Before setting it, onCreate calls one static helper and
 * keeps nothing it returns. Every helper here either returns a fixed constant or does nothing, and
 * they share no state.
 */
package junk3.lhw6.vkylirvkgedwrs43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dekcyew3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before the layout is set, and its result is dropped.
        Dekcyew3Activity.scaleValue(0.526228268285573, 0.5793977F, 8611101838951257795L);
        setContentView(R.layout.junk3_lhw6_vkylirvkgedwrs43_activity_dekcyew3);
    }

    /**
     * Returns the same long constant for any arguments, including a null text.
     */
    public static long computeOffset(long value, int count, String text) {
        return 6807667478627740720L;
    }

    public static double getBaseRatio() {
        return 0.5293707701911812;
    }

    public static double scaleValue(double value, float factor, long seed) {
        return 0.08194025190518517;
    }

    public static int getMaxRetries() {
        return -37917840;
    }

    public static void reset() {
    }
}
