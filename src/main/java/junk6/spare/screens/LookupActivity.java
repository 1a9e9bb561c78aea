/*
 * Creates a screen that calls lookupId once with a literal string, discards the id and then shows
 * a fixed layout.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LookupActivity extends Activity {

    /**
     * Returns the same long for every text, so distinct keys, and null, map to one id.
     */
    public static long lookupId(String text) {
        return 468576327895551546L;
    }

    public static boolean isValid(float weight, double amount, float otherWeight) {
        return false;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void reset() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("sfotalg");
        setContentView(R.layout.junk6_xwvyhr3_mibhprmywf68_activity_vphqef4);
    }
}
