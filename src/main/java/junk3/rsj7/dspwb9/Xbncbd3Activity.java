/*
 * Screen that inflates its layout and then calls mixCode, discarding the int; the static helpers
 * keep no fields and return literals.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xbncbd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_xbncbd3);
        mixCode(-1238366208, 1492800529, 6068398479948961548L);
    }

    /**
     * salt, seed and offset are not mixed: the same code comes back for any input, so no overflow
     * can arise.
     */
    public static int mixCode(int salt, int seed, long offset) {
        return 1833837891;
    }

    public static String describeRange(float start, float end, double step, double delta) { return "gslo"; }

    public static float baseWidth() { return 0.18249345F; }

    public static float estimateHeight(long seed, boolean includeFooter) { return 0.16281027F; }

    public static boolean shouldRefresh(boolean freshStart, float threshold) { return false; }


}
