/*
 * Sets the layout first and then calls convert, which returns a constant string. measure and
 * compute have empty bodies.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageThreeActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_uqlkis6_hxepxfraqgpn2_activity_pidybq3);
        PageThreeActivity.convert(0.41691107F, -2100955059);
    }
    public static void measure () {
        
    }
    /**
     * Ignores both arguments, so any float, including NaN, gives the same result.
     */
    public static String convert (float n1, int n2) {
        return "njplgcxax";
    }
    public static void compute (long n1, String s1) {
        
    }
}
