/*
 * Inflates its layout after calling a helper that returns a fixed string, which is discarded; the
 * other three helpers are either empty or return constants.
 */
package junk0.brledp3.ahtwdniubftq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rjbefe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSummary(0.63732994f);

        setContentView(R.layout.junk0_brledp3_ahtwdniubftq6_activity_rjbefe2);
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void reset() {
    }

    public static double readRatio() {
        return 0.8943841755673464;
    }

    public static String makeSummary(final float scale) {
        return "hoxmdpgmxu";
    }

    public static String formatIndex(final int index) {
        return "bycb";
    }
}
