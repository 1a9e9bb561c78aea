/*
 * Calls computeLimit and discards its constant, then sets a fixed layout. The other helpers are
 * not called here and share no state with it.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        LimitActivity.computeLimit();
        setContentView(R.layout.junk8_tovrr8_xswuttmgny48_activity_iwouhesal4);
    }

    public static void applyOffset(int offset, long baseOffset, int step, float multiplier) {
    }

    public static float readGain() {
        return 0.96126753F;
    }

    /**
     * Returns true for every ratio, threshold and seed pair, so no input is rejected.
     */
    public static boolean isValid(double ratio, float threshold, long seed, long baseSeed) {
        return true;
    }

    public static double computeLimit() {
        return 0.39126088268817594;
    }
}
