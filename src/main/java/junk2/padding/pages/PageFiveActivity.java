/*
 * Calls convert, an empty static method, before inflating the layout. measure returns a constant
 * long, and the other two helpers also have empty bodies.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageFiveActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageFiveActivity.convert(0.6087254601470161, 0.7011537065501419, 1974998937);
        setContentView(R.layout.junk2_uqlkis6_hxepxfraqgpn2_activity_hgonh5);
    }
    /**
     * Returns the same value for any arguments, and s1 is never read, so a null s1 is accepted.
     */
    public static long measure (String s1, int n1, boolean b1) {
        return 1737104383475361591L;
    }
    public static void resolve (float n1, String s1, int n2) {
        
    }
    public static void convert (double n1, double n2, int n3) {
        
    }
    public static void compute (double n1, float n2, long n3, boolean b1) {
        
    }
}
