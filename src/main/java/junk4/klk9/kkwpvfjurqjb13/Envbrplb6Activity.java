/*
 * Sets a fixed layout in onCreate. The static helpers ignore every argument and return constant
 * floats, so no call to them depends on its input.
 */
package junk4.klk9.kkwpvfjurqjb13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Envbrplb6Activity extends Activity {
    public static float computeScale(float value, int index) {
        return 0.81063193f;
    }

    public static float computeOffset(int seed, double ratio) {
        return 0.35846496f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_klk9_kkwpvfjurqjb13_activity_envbrplb6);
        // Runs after setContentView, and its result is discarded, so the screen is the same
        // whatever it returns.
        computeOffset(-2124101885, 0.2486823224133976D);
    }
}
