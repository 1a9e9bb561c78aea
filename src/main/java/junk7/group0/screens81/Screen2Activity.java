/*
 * Shows one screen: onCreate inflates its layout and then calls formatEntry, which returns the
 * same string whatever its four arguments are. The static helpers keep no state between calls.
 */
package junk7.group0.screens81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Screen2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_abikqp0_geebdvtdwrmfgy81_activity_xdffug2);
        // Because formatEntry reads no views, running it after setContentView rather than before
        // does not change its result.
        formatEntry(0.0868336755665039, "blahmj", false, 0.4067160122203275);
    }

    public static void resetState() {
    }

    public static void refresh() {
    }

    public static String formatEntry(double ratio, String text, boolean flag, double offset) {
        return "mshhcptklf";
    }
}
