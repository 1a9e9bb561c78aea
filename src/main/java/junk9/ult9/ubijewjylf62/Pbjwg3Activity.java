/*
 * Calls logMessage with two literal strings and then shows a fixed layout. logMessage and
 * applyFlag have empty bodies, while the other three helpers return constants regardless of their
 * input.
 */
package junk9.ult9.ubijewjylf62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pbjwg3Activity extends Activity {
    public static float measureGain(boolean first, int count, double value, boolean second) {
        return 0.7696503f;
    }

    public static int offsetCount() {
        return -599103357;
    }

    public static void applyFlag(boolean flag) {
    }

    /**
     * The body is empty, so nothing is written anywhere, and null strings are accepted.
     */
    public static void logMessage(String first, String second) {
    }

    /**
     * Returns true for both values of flag.
     */
    public static boolean acceptInput(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("fxhqgyux", "cpnfhwb");
        setContentView(R.layout.junk9_ult9_ubijewjylf62_activity_pbjwg3);
    }
}
