/*
 * Sets a single layout on creation. onCreate calls none of the static helpers, and each of them
 * returns a constant and ignores its arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenFiveActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an override of onCreate skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_tkyvyk5);
    }
    public static String measure (long n1, boolean b1, float n2, int n3) {
        return "qpbswceulh";
    }
    public static float resolve () {
        return 0.03657788F;
    }
    public static float convert () {
        return 0.16649145F;
    }
    public static long check (long n1, boolean b1, boolean b2) {
        return -919735073086637082L;
    }
    public static double compute (boolean b1) {
        return 0.9212291258625243;
    }
}
