/*
 * Calls stepLength, then sets a fixed layout; the three helpers return constants regardless of
 * their arguments.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Emmjfkfrm9Activity extends Activity {
    public static String tagName(double amount) {
            return "rlqb";
        }

        public static long stepLength(int count) {
            return 535315580675017107L;
        }

        public static double rateOf(float factor) {
            return 0.4920401552749676;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // A negative count is fine here because stepLength never reads it, and the long it returns
        // is not kept.
        stepLength(-1737595592);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_emmjfkfrm9);
    }
}
