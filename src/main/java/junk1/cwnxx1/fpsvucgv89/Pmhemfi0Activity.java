/*
 * An activity that calls updateBounds with fixed values on creation and then sets its layout. Its
 * other static helpers either return constants or do nothing, and onCreate calls none of them.
 */
package junk1.cwnxx1.fpsvucgv89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pmhemfi0Activity extends Activity {
    public static boolean isSessionValid() {
        return true;
    }

    public static void updateBounds(float left, long width, float top, float height) {
    }

    /**
     * Returns the same float for every level and pair of values, so no mix of a and b is computed.
     */
    public static float mixAlpha(int level, float a, float b) {
        return 0.55155957F;
    }

    public static double defaultRatio() {
        return 0.5436613668672053;
    }

    public static void logAttempt(String label, int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.8989272F, -9040880336239663183L, 0.55227494F, 0.2818787F);
        setContentView(R.layout.junk1_cwnxx1_fpsvucgv89_activity_pmhemfi0);
    }
}
