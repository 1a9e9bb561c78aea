/*
 * Calls idleTime, then sets a fixed layout; the three helpers each return a constant regardless of
 * input.
 */
package junk4.fnev1.nvjrxvrvh48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kstvhpamt2Activity extends Activity {
    public static String nameFor(boolean flag) {
            return "ncjawxniqe";
        }

        public static double loadFactor() {
            return 0.8529128511959173;
        }

        public static long idleTime(int count) {
            return 7662569894883710767L;
        }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Negative counts are accepted because idleTime never reads its argument.
        idleTime(-1362208730);
        setContentView(R.layout.junk4_fnev1_nvjrxvrvh48_activity_kstvhpamt2);
    }
}
