/*
 * Creates a screen that calls encodeIndex once with literal arguments, discards the int and then
 * shows a fixed layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FactorActivity extends Activity {

    /**
     * Returns the same negative int whatever weights, seed or text are passed.
     */
    public static int encodeIndex(float weight, long seed, String text, float otherWeight) {
        return -279045056;
    }

    /**
     * Returns the same double for every count, zero and negative counts included.
     */
    public static double deriveFactor(int count) {
        return 0.465853035595551d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeIndex(0.53860754f, 401693375351336973L, "oaqjinpkha", 0.83001465F);
        setContentView(R.layout.junk6_xs9_wbfwjdvov37_activity_kqgbslamd1);
    }
}
