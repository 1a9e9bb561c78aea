/*
 * Creates a screen that calls updateTotals once with literal values and then shows a fixed layout.
 * No totals are kept, because the class declares no fields.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TotalsActivity extends Activity {

    /**
     * The body is empty, so nothing is flushed whatever the flag or weight.
     */
    public static void flushBuffer(boolean enabled, float weight) {
    }

    public static void recordSample(long seed, long otherSeed, double amount, boolean enabled) {
    }

    /**
     * The body is empty, so no totals change, and the values passed from onCreate are dropped.
     */
    public static void updateTotals(long seed, int count, double amount, long otherSeed) {
    }

    /**
     * Returns true for every flag and text, null included, so access is never refused.
     */
    public static boolean checkAccess(boolean enabled, String text) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTotals(7920569573481462392L, -16086317, 0.6314678613928898d, -7918731107920553127L);
        setContentView(R.layout.junk6_xwvyhr3_mibhprmywf68_activity_bfdxltwmd0);
    }
}
