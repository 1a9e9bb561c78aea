/*
 * Sets one fixed layout on creation; mergeTimes and formatTime return constants, while reset and
 * clearState have empty bodies, so no call depends on another's order.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ssdte2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three long arguments go in and the long result is ignored.
        mergeTimes(-6531773648092686944L,1358419121999497675L,-3794735478566541187L);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_ssdte2);
    }

    public static long mergeTimes(long start, long tick, long goal) {
        return -7744365096090800831L;
    }

    public static void reset() {
    }

    public static String formatTime(long nanos, boolean verbose) {
        return "omnsoac";
    }

    public static void clearState() {
    }
}
