/*
 * Inflates a layout on creation and then calls convert. Every static helper returns a literal, or
 * for resolve does nothing, whatever the arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenNineActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_rqmxwgju9);
        ScreenNineActivity.convert();
    }
    public static String measure (String s1) {
        return "rrjitjbht";
    }
    /**
     * The body is empty, so a call has no effect and a null s1 is accepted.
     */
    public static void resolve (boolean b1, String s1) {
        
    }
    public static double convert () {
        return 0.9007546373610633;
    }
    public static int check () {
        return 569023601;
    }
    public static long compute () {
        return -5875112829406189232L;
    }
}
