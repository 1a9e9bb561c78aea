/*
 * Calls buildLabel with fixed arguments and discards the returned string, then sets a fixed
 * layout. None of the static helpers reads its parameters or any state, and each returns one
 * literal value.
 */
package junk8.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        LabelActivity.buildLabel(-1267996297369235910L, 59473296, 0.01837787748797748, 522282062526096243L);
        setContentView(R.layout.junk8_rlwupq6_mqmprdcgldo37_activity_ernfy2);
    }

    public static float readRatio() {
        return 0.30410945F;
    }

    /**
     * Returns "cxqtyqnu" for every input, so seed, count, ratio and span have no effect.
     */
    public static String buildLabel(long seed, int count, double ratio, long span) {
        return "cxqtyqnu";
    }

    public static int computeOffset(float scale, String text, double ratio) {
        return -82085055;
    }
}
