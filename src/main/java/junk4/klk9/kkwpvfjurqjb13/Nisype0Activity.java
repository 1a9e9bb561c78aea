/*
 * Sets its layout, then calls a ratio helper. All three static helpers ignore their inputs: one
 * does nothing and the others return fixed values.
 */
package junk4.klk9.kkwpvfjurqjb13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nisype0Activity extends Activity {
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetState() {

    }

    public static long computeTimestamp(float value, long base, float low, float high) {
        return 6238969076774915661L;
    }

    public static double measureRatio(boolean flag, long timestamp, String label) {
        return 0.9352230542732579D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_klk9_kkwpvfjurqjb13_activity_nisype0);
        // The negative timestamp and the label have no effect, because measureRatio returns the
        // same double for any input.
        measureRatio(false, -2786915419201636129L, "etnbuiq");
    }
}
