/*
 * Calls logEvent with fixed arguments, then inflates the layout; logEvent ignores everything
 * passed to it, so nothing is recorded.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nqqsxhb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("caipa", "bxrv", 0.8825324550505292, true);
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_nqqsxhb9);
    }

    public static void logEvent(String action, String label, double value, boolean sticky) {
        // do nothing
    }
}
