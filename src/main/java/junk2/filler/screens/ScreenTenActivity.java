/*
 * Calls check, which returns true for any double, before inflating the layout. The remaining
 * helpers return constants, or for compute do nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenTenActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTenActivity.check(0.4576199899640869);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_jdqogsk10);
    }
    public static int measure (String s1, long n1) {
        return 1652137454;
    }
    public static long resolve (boolean b1, float n1, int n2) {
        return -2289448469604197076L;
    }
    /**
     * Takes no input and keeps no state, so every call yields the same float.
     */
    public static float convert () {
        return 0.11661947F;
    }
    public static boolean check (double n1) {
        return true;
    }
    public static void compute (long n1, float n2) {
        
    }
}
