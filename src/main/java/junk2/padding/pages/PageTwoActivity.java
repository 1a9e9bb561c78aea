/*
 * Calls convert, an empty static method, before inflating the layout. Of the other helpers,
 * measure, resolve and compute return constants, and check does nothing.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageTwoActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageTwoActivity.convert(-1376648139, 0.17485219F, "pnfms");
        setContentView(R.layout.junk2_uqlkis6_hxepxfraqgpn2_activity_ktoiy2);
    }
    public static double measure (int n1, float n2, int n3) {
        return 0.843088050252679;
    }
    public static double resolve (int n1, double n2, int n3) {
        return 0.755586790896912;
    }
    public static void convert (int n1, float n2, String s1) {
        
    }
    public static void check (boolean b1, long n1) {
        
    }
    /**
     * Returns the same float for every combination of arguments, and a null s1 is never
     * dereferenced.
     */
    public static float compute (long n1, int n2, double n3, String s1) {
        return 0.7989002F;
    }
}
