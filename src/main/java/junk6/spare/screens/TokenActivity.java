/*
 * Creates a screen that calls hashLabel once, drops the hash and then shows a fixed layout. Each
 * helper returns one constant for any input, and they share no state.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TokenActivity extends Activity {

    /**
     * Returns the same negative int for every text, including empty or null.
     */
    public static int countTokens(String text) {
        return -680044491;
    }

    public static int defaultLimit() {
        return 1622191049;
    }

    /**
     * Every amount and text hash to the same long, so different labels always collide.
     */
    public static long hashLabel(double amount, String text) {
        return -128103890702230414L;
    }

    public static double measureCost(int count, long seed, float weight, String text) {
        return 0.41585193455788205d;
    }

    /**
     * Returns false for every argument combination, so no text is ever reported as a match.
     */
    public static boolean matchPattern(boolean enabled, long seed, int count, String text) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(0.8535395015201349d, "axqhlse");
        setContentView(R.layout.junk6_xwvyhr3_mibhprmywf68_activity_fknjcpcnn2);
    }
}
