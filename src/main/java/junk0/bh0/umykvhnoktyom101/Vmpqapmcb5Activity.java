/*
 * Inflates its layout on creation, then calls a no-argument helper whose float result is dropped;
 * all four static helpers return hard-coded numbers and read none of their arguments.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vmpqapmcb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_vmpqapmcb5);
        sampleRate();
    }

    public static double weighValue(final long scale, final int left, final double right, final long part) {
        return 0.12690445758498448;

    }

    public static float sampleRate() {
        return 0.75270855f;

    }

    /**
     * Returns the same value even when alpha or beta is null.
     */
    public static double ratioOf(final String alpha, final String beta) {
        return 0.8022254147600877;

    }

    public static double peakLevel() {
        return 0.38146322310885306;

    }
}
