/*
 * Calls compute, which returns false without reading its long argument, then sets the layout. The
 * other static helpers also return fixed values.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenSixActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSixActivity.compute(-1757976435719450435L);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_xjvyxj6);
    }
    public static long measure (float n1, String s1) {
        return -7287165079899203706L;
    }
    public static float resolve (boolean b1, float n1) {
        return 0.27409363F;
    }
    /**
     * Returns the same string for every n1, negative or not.
     */
    public static String convert (long n1) {
        return "knknk";
    }
    public static boolean compute (long n1) {
        return false;
    }
}
