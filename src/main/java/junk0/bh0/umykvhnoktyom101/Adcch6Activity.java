/*
 * Inflates a fixed layout on creation after calling a static helper whose result is discarded;
 * both helpers return constants and read no arguments or state.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Adcch6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(1264310289, 1931658633920018539L, 0.5301756782910695, "rgjfdyaiq");

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_adcch6);
    }

    /**
     * Returns one constant float whatever the inputs.
     */
    public static float scaleValue(final int index, final long stamp, final double factor, final String name) {
        return 0.6754604f;
    }

    public static int readLimit() {
        return 1912085172;
    }
}
