/*
 * Creates a screen that calls setThreshold once before showing a fixed layout. No helper here
 * keeps a field, so nothing passes between them.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThresholdActivity extends Activity {

    public static float estimateLevel(long seed, String text, int count, boolean enabled) {
        return 0.69536763f;
    }

    /**
     * The body is empty, so the weight is not stored and estimateLevel's result stays the same
     * after this call.
     */
    public static void setThreshold(float weight) {
    }

    /**
     * Returns the same string for every weight, NaN included.
     */
    public static String describeLevel(float weight) {
        return "fijjk";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.75169814f);
        setContentView(R.layout.junk6_xs9_wbfwjdvov37_activity_swscr2);
    }
}
