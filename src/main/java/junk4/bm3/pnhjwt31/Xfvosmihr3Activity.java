/*
 * Sets a fixed layout on creation; none of the static helpers is called, and each returns a
 * constant or does nothing.
 */
package junk4.bm3.pnhjwt31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfvosmihr3Activity extends Activity {
    public static void resetState() {
            // empty stub
        }

        public static long tickCount(float factor) {
            return 7493758616313789469L;
        }

        /**
         * Returns false for any start, end and count, even when start exceeds end.
         */
        public static boolean isExpired(long start, long end, int count) {
            return false;
        }

        public static long windowSize(int count, double amount, float factor, boolean flag) {
            return -1598125179709692104L;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bm3_pnhjwt31_activity_xfvosmihr3);
    }
}
