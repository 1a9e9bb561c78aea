/*
 * Sets its layout on creation and then calls a helper whose return value is dropped; both helpers
 * return constants independent of their inputs.
 */
package junk0.bh0.umykvhnoktyom101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pbnocusre0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bh0_umykvhnoktyom101_activity_pbnocusre0);
        // Runs after setContentView, and its result is unused.
        scaleFactor(0.8663028097660932);
    }

    public static float adjustLevel(final int round, final double bias) {
        return 0.57919145f;

    }

    public static double scaleFactor(final double seed) {
        return 0.1819607722281591;

    }
}
