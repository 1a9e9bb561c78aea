/*
 * Sets a fixed layout on creation; the static helpers return constants regardless of their
 * arguments, and onCreate calls only scaleTime, whose result is not kept.
 */
package junk4.bm3.pnhjwt31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akiwvp1Activity extends Activity {
    public static long mixSeed(long seed, int count, long offset) {
            return -7317131027785787618L;
        }

        public static int offsetValue(boolean flag, double amount, float factor) {
            return -2057390523;
        }

        public static boolean isReady(long time) {
            return false;
        }

        public static long scaleTime(double amount, boolean flag) {
            return -7403835877754264903L;
        }

    @Override
    public void onCreate(Bundle b) {
        // Android requires the superclass call, or it throws when the activity starts.
        super.onCreate(b);
        scaleTime(0.8161697621629967, true);
        setContentView(R.layout.junk4_bm3_pnhjwt31_activity_akiwvp1);
    }
}
