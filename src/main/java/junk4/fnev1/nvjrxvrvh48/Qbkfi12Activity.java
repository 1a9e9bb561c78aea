/*
 * Calls weightFor with a negative time and count, then sets a fixed layout; every helper returns a
 * constant or, for prepareRun, does nothing.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qbkfi12Activity extends Activity {
    public static float defaultScale() {
            return 0.6763995F;
        }

        public static boolean isStale(long time) {
            return false;
        }

        public static float weightFor(long time, int count) {
            return 0.99313664F;
        }

        /**
         * Returns the same string for any start, count and end, even when end precedes start.
         */
        public static String encodeRoute(long start, int count, long end) {
            return "yfj";
        }

        public static void prepareRun() {
            // empty stub
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weightFor(-2907094591891084475L, -794305179);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_qbkfi12);
    }
}
