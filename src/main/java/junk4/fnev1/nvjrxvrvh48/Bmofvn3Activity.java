/*
 * Sets a fixed layout when created; its static helpers either do nothing or return a constant, and
 * onCreate calls none of them.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bmofvn3Activity extends Activity {
    public static void applyOffset(int offset) {
            // empty stub
        }

        public static float gainLevel() {
            return 0.71384776F;
        }

        public static void flushBuffer() {
            // empty stub
        }

        /**
         * Returns false for any key, null included, as no argument is read.
         */
        public static boolean matchKey(long time, String key, boolean flag, boolean strict) {
            return false;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_bmofvn3);
    }
}
