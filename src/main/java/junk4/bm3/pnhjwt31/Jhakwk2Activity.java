/*
 * Sets a fixed layout on creation and calls none of its static helpers, each of which returns a
 * constant whatever it is passed.
 */
package junk4.bm3.pnhjwt31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jhakwk2Activity extends Activity {
    public static String labelText(int index, long time, boolean flag) {
            return "nkh";
        }

        public static double threshold() {
            return 0.04960599334079008;
        }

        public static float smoothFactor(float factor) {
            return 0.7153891F;
        }

        /**
         * Gives false for every input, null text included, since no argument is read.
         */
        public static boolean checkToken(int index, boolean flag, String text, int count) {
            return false;
        }

        public static long deltaStamp(float factor, long time) {
            return -326260400480055435L;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bm3_pnhjwt31_activity_jhakwk2);
    }
}
