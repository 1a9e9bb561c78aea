/*
 * Activity whose onCreate calls super, then one static helper, then inflates its layout. Every
 * helper ignores its arguments, so each one returns the same value on every call.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Filler0Activity extends Activity {

    public static void ignoreValues(double firstAmount, String text, double secondAmount) {
    }

    public static double constantDouble() {
        return 0.5004739181653414d;
    }

    public static int constantInt(long value) {
        return 1278764999;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the view is set, and it raises an
        // exception if that call is skipped.
        super.onCreate(savedInstanceState);
        ignoreValues(0.2714724377211509d, "vverefpss", 0.9599152009301948d);
        setContentView(R.layout.junk1_qdlyif2_dbwprgr79_activity_oamwvosr0);
    }

    public static boolean constantFlag(int number, String text, float ratio, boolean flag) {
        return false;
    }
}
