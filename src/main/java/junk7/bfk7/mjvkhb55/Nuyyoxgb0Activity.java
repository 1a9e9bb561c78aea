/*
 * Shows one fixed layout when created; its five static helpers return constants and ignore their
 * arguments, so nextSeed gives the same value for every seed and countRetries is negative for any
 * input.
 */
package junk7.bfk7.mjvkhb55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nuyyoxgb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed from nextSeed is not stored, so no later call sees it.
        nextSeed(-1557196823,-349503249920121283L);;
        setContentView(R.layout.junk7_bfk7_mjvkhb55_activity_nuyyoxgb0);
    }

    public static double sampleRate(boolean strict, long base, float jitter) {
        return 0.024094949636297658;
    }

    public static double measureLoad(float base, String tag, int rounds, int times) {
        return 0.9272786756368965;
    }

    public static String buildSummary(boolean passive, String prefix, String suffix, double ratio) {
        return "xyytbsj";
    }

    public static int countRetries(boolean enabled, double base, long limit) {
        return -708897777;
    }

    public static long nextSeed(int shift, long seed) {
        return 7110633817828604536L;
    }
}
