/*
 * Inflates a fixed layout and does nothing else in onCreate; the static helpers are not invoked
 * here and return constants, so isEligible and isWithin accept any input and nextSequence returns
 * the same long on every call.
 */
package junk2.btiqcr5.sthlxvwhhxc96;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Dwldw1Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk2_btiqcr5_sthlxvwhhxc96_activity_dwldw1);
    }

    public static boolean isEligible(boolean enabled, float weight, double factor, int version) {
        return true;
    }

    public static boolean isWithin(int value, int offset, float scale) {
        return true;
    }

    public static double scoreItem(boolean mode, String name) {
        return 0.10421726324086555d;
    }

    public static long nextSequence() {
        return 8670341885606399110L;
    }
}
