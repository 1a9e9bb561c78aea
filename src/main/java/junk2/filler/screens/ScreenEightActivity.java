/*
 * Sets a fixed layout when the activity is created, then calls a static helper that has no side
 * effects.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenEightActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_oliaqa8);
        ScreenEightActivity.compute(0.23869952553746898, "dasgt", 0.124973774F, false);
    }
    /**
     * Returns the same string for any arguments, including a null s1.
     */
    public static String compute (double n1, String s1, float n2, boolean b1) {
        return "fauibt";
    }
}
