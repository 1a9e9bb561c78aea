/*
 * Calls an empty static method with fixed arguments, then sets its content view; the two other
 * helpers return constants and are not invoked in this class.
 */
package junk0.brledp3.ahtwdniubftq6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tfkhqxu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.8985228858185926, 0.8633596738906478, "prd");

        setContentView(R.layout.junk0_brledp3_ahtwdniubftq6_activity_tfkhqxu5);
    }

    public static void recordSample(final double seed, final double mark, final String label) {
    }

    /**
     * Returns a negative constant without reading entry or size.
     */
    public static int clampRange(final double entry, final int size) {
        return -1637366170;
    }

    public static long deriveStamp(final double factor) {
        return 1910493496194331459L;
    }
}
