/*
 * Sets a fixed layout when created, after calling farewellText and discarding its result. Each
 * static helper returns a hardcoded value, so callers get the same output for any inputs.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FarewellActivity extends Activity {

    /**
     * Returns false for every input, including NaN progress or zero opacity.
     */
    public static boolean shouldExit(double progress, float opacity, long jitter) {
        return false;
    }

    public static String farewellText(int visits, double delay, double score, double achievement) {
        return "dwgeiyvqm";
    }

    public static double fadeRatio(int duration, int duration2, double clock) {
        return 0.35582174894087626;
    }

    /**
     * Takes no input and yields one constant.
     */
    public static double exitDelay() {
        return 0.5422594985261746;
    }

    public static long exitTimestamp(long minutes, double score, double basting) {
        return 75351866737197496L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farewellText(1210248287, 0.5225717022298625, 0.5987105535139198, 0.38962309807588025);
        setContentView(R.layout.junk0_ytlrrn1_kpvcmamctre30_activity_ygmygmdj0);
    }
}
