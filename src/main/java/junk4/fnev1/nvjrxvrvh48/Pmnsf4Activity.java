/*
 * Calls scaleFactor, then sets a fixed layout; the four helpers return constants regardless of
 * input, and only scaleFactor is called.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pmnsf4Activity extends Activity {
    public static String sourceLabel() {
            return "kgwr";
        }

        public static int packCount(int count, long time) {
            return -2119099888;
        }

        /**
         * Returns false for every combination of flag, time, text and factor, including null text.
         */
        public static boolean isAllowed(boolean flag, long time, String text, float factor) {
            return false;
        }

        public static float scaleFactor(int count, float factor) {
            return 0.9031048F;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleFactor(292713453, 0.70595413F);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_pmnsf4);
    }
}
