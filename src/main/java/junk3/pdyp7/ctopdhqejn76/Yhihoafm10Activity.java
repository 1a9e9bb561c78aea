/*
 * Calls isStale, which returns true for any index, flags, string or stamp, and then inflates the
 * layout. applyNote has an empty body and readThreshold returns a fixed double, so no call changes
 * later results.
 */
package junk3.pdyp7.ctopdhqejn76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yhihoafm10Activity extends Activity {

    /**
     * Lifecycle entry point for the Yhihoafm10 screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(412926395, -1231732109, "gcuhhe", -2250229074522426392L);
        setContentView(R.layout.junk3_pdyp7_ctopdhqejn76_activity_yhihoafm10);
    }

    public static void applyNote(String key) {
    }

    public static boolean isStale(int index, int enabled, String level, long stamp) {
        return true;
    }

    public static double readThreshold() {
        return 0.2869387407597571;
    }
}
