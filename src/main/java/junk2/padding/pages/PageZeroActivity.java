/*
 * Inflates one layout on creation and calls none of its static helpers. Each of those helpers
 * returns a literal value that does not depend on its arguments.
 */
package junk2.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PageZeroActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_uqlkis6_hxepxfraqgpn2_activity_fupxkns0);
    }
    public static long measure (String s1, String s2, int n1) {
        return 3887150730727814344L;
    }
    public static String resolve (boolean b1, float n1, float n2, double n3) {
        return "nqul";
    }
    /**
     * Returns the same negative long for every n1, n2 and b1.
     */
    public static long convert (long n1, long n2, boolean b1) {
        return -3038172482645376623L;
    }
    public static double compute (int n1, double n2, float n3, String s1) {
        return 0.026914954213583475;
    }
}
