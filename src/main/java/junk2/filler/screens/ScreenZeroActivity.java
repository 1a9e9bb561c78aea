/*
 * Sets one layout on creation without calling any of its static helpers. Three of them return
 * fixed numbers and two have empty bodies, and all of them ignore their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenZeroActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_wxvgys0);
    }
    public static double measure (int n1, int n2, int n3, float n4) {
        return 0.45002203662468465;
    }
    public static float resolve (int n1, double n2) {
        return 0.29608375F;
    }
    /**
     * The body is empty, so a null s1 is accepted.
     */
    public static void convert (long n1, String s1, double n2, int n3) {
        
    }
    public static double check (float n1, long n2, String s1) {
        return 0.6552365009202952;
    }
    public static void compute (int n1) {
        
    }
}
