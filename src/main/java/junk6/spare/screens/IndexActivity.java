/*
 * Creates a screen that calls calcIndex once, ignores the int and then shows a fixed layout. Each
 * static helper returns a constant or has an empty body, and none reads another's result.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class IndexActivity extends Activity {

    public static void logPair(String text, String otherText) {
    }

    /**
     * Returns the same int for any amount, seed or text, so distinct inputs share one index.
     */
    public static int calcIndex(double amount, long seed, String text) {
        return 870068035;
    }

    /**
     * Returns false for every weight and bound, so no value is ever reported in range.
     */
    public static boolean isInRange(float weight, double amount, double otherAmount) {
        return false;
    }

    public static double computeRatio(boolean enabled, String text) {
        return 0.829335010138796d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcIndex(0.8554432225316455d, 2683646376692139146L, "ikw");
        setContentView(R.layout.junk6_xwvyhr3_mibhprmywf68_activity_ruaay3);
    }
}
