/*
 * Calls one static helper before inflating its layout and discards its double result; each of the
 * five helpers returns a constant, so no output depends on its arguments or on any state.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xgramom9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceDelay(-7487294982272566858L, 0.7707402489400371);

        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_xgramom9);
    }

    /**
     * Returns a negative constant for all inputs.
     */
    public static int sumSteps(final float unit, final long anchor, final int depth) {
        return -23911353;
    }

    public static float blendShade(final int cap, final int min, final int delta) {
        return 0.14304864f;

    }

    /**
     * Likewise returns a fixed negative int, ignoring toggle, score, level and offset.
     */
    public static int pickIndex(final boolean toggle, final float score, final int level, final double offset) {
        return -1334491731;
    }

    public static double traceDelay(final long factor, final double chance) {
        return 0.16747643169499837;

    }

    public static int baseCapacity() {
        return 295216065;

    }
}
