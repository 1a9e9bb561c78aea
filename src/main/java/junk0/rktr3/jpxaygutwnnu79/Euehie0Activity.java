/*
 * Only inflates its layout resource, and onCreate calls none of the static helpers. showBanner
 * does nothing, and the rest return fixed values whatever they receive.
 */
package junk0.rktr3.jpxaygutwnnu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Euehie0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rktr3_jpxaygutwnnu79_activity_euehie0);
    }

    /**
     * Returns a fixed alpha between 0 and 1 for any start, fadeRatio, x and y.
     */
    public static float computeAlpha(long start, double fadeRatio, double x, long y) {
        return 0.6482171F;
    }

    public static void showBanner(String content, int severity, String tag, double anim) {
    }

    public static float getOpacity(boolean expand, String tag) {
        return 0.07528925F;
    }

    /**
     * Returns false for every density, zero included.
     */
    public static boolean isCompact(float density) {
        return false;
    }

    public static double calcPadding(int lines, float base, double weight) {
        return 0.41947633363194026;
    }
}
