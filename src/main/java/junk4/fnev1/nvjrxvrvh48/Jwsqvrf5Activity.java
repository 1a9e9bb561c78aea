/*
 * On creation calls accumulate, then sets a fixed layout; all five helpers return constants and
 * ignore their arguments, so nothing is summed, trimmed or carried between calls.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jwsqvrf5Activity extends Activity {
    public static long baseOffset() {
            return 5593826164901206361L;
        }

        public static String formatTitle(float factor, double amount) {
            return "pbguf";
        }

        public static long accumulate(double first, double second, long total) {
            return -1688756681959288011L;
        }

        public static int sizeLimit(double amount, boolean flag, float factor) {
            return -409540185;
        }

        /**
         * Returns the same string for any label, null included, because the input is never read.
         */
        public static String trimLabel(String label) {
            return "gnuwwurje";
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        accumulate(0.6217533778042698, 0.7948011207053108, -5616111273612179169L);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_jwsqvrf5);
    }
}
