/*
 * Sets its content view in onCreate after one call to an empty static method; the two remaining
 * static helpers return constants regardless of arguments and are not called in this class.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Grgtbweum4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(3932976497311268295L, false, -1476708015);

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_grgtbweum4);
    }

    public static float computeRatio(final double src, final boolean norm, final float offset) {
        return 0.12676144f;

    }

    /**
     * Does nothing with marker, strict or layer.
     */
    public static void applySettings(final long marker, final boolean strict, final int layer) {
    }

    public static int measureOffset(final float gain) {
        return 1354102721;
    }
}
