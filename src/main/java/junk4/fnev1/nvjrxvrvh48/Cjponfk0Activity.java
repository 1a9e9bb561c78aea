/*
 * On creation calls buildCode, then sets a fixed layout; both helpers return constants, so the
 * arguments given to buildCode change nothing.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cjponfk0Activity extends Activity {
    public static String buildCode(double amount, boolean flag, double ratio, int count) {
            return "oivt";
        }

        public static double weightOf(String text, float factor, double amount) {
            return 0.42896004919038744;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned string is not stored, and setContentView does not depend on it.
        buildCode(0.5505253205916432, true, 0.11102986049985808, 1825956567);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_cjponfk0);
    }
}
