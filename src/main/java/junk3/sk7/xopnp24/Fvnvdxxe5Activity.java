/*
 * Screen that calls formatCode with a fixed rate, discards the string, then sets its layout. The
 * static helpers share no state and return literals.
 */
package junk3.sk7.xopnp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fvnvdxxe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.8911201F);
        setContentView(R.layout.junk3_sk7_xopnp24_activity_fvnvdxxe5);
    }

    public static float mixLevels(float primary, int secondary, float delay) { return 0.41621304F; }

    public static int defaultCount() {
        return -1240800800;
    }

    public static String formatCode(float rate) { return "lyrx"; }

    /**
     * delta is not added and accelerate has no effect, so the shifted time never depends on input.
     */
    public static long shiftTime(long delta, boolean accelerate) {
        return 2790859376010059454L;
    }

}
