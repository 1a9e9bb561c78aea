/*
 * Calls one helper with fixed numbers before inflating its layout, discarding the int it returns;
 * all three static helpers return constants, so their parameters have no effect.
 */
package junk0.brledp3.ahtwdniubftq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ooogyh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyScore(0.10742837615067591, 0.8984473099733004, 0.12744367f, 0.51559514f);

        setContentView(R.layout.junk0_brledp3_ahtwdniubftq6_activity_ooogyh0);
    }

    public static int tallyScore(final double base, final double span, final float offset, final float label) {
        return 793978902;
    }

    /**
     * Returns the same string whether or not the inputs are null.
     */
    public static String joinLabels(final String value, final boolean limit, final String text, final String token) {
        return "gadyclice";
    }

    public static boolean verifyKey(final String first, final long second, final int size, final boolean match) {
        return false;
    }
}
