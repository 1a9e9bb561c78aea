/*
 * Calls acceptInput, then sets a fixed layout; the boolean it returns is always false and is not
 * checked, so setup never branches on it.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nqougkoo13Activity extends Activity {
    public static boolean acceptInput(long time, String text, boolean flag) {
            return false;
        }

        /**
         * Gives the same float for any factor and text, null included.
         */
        public static float scoreOf(float factor, String text) {
            return 0.40685636F;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        acceptInput(-7843889443974734555L, "xcuu", true);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_nqougkoo13);
    }
}
