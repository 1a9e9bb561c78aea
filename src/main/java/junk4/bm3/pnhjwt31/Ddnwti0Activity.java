/*
 * Loads a fixed layout when created, then calls baseWeight; every static helper returns a constant
 * and ignores its inputs, so no call depends on another or on shared state.
 */
package junk4.bm3.pnhjwt31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ddnwti0Activity extends Activity {
    public static int codeFor(boolean flag) {
            return -1476084468;
        }

        public static double baseWeight() {
            return 0.9050000215152365;
        }

        public static float levelFactor(boolean flag, double amount) {
            return 0.83331263F;
        }

        public static int hashLabel(String text, double amount, int count, float factor) {
            return -2010903473;
        }

        public static float ratioOf(long start, long end, long step, float factor) {
            return 0.24825346F;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bm3_pnhjwt31_activity_ddnwti0);
        // Runs after the layout is set, but it returns a constant and touches no view, so moving
        // it changes nothing.
        baseWeight();
    }
}
