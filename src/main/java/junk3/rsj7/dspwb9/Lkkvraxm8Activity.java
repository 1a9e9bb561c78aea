/*
 * Screen that runs normalizeValue on a fixed input, discards the result and then inflates its
 * layout. The static helpers share no state, and each one returns a literal.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lkkvraxm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.2562896F);
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_lkkvraxm8);
    }

    public static long baseSeed() {
        return 814656084165898127L;
    }

    public static boolean isReady() { return true; }

    public static double blendFactor(float influence, double baseline) { return 0.3989408765654746; }


    public static double normalizeValue(float input) { return 0.48854958293275963; }

    /**
     * limit, offset, includeDefault and factor do not affect the result, so there is no overflow
     * or empty case to handle.
     */
    public static float weightedSum(int limit, boolean includeDefault, double factor, int offset) {
        return 0.20892477F;
    }


}
