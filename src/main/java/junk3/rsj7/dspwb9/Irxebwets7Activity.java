/*
 * Screen that calls checkAccess, ignores its answer, then inflates its layout; the static helpers
 * keep no state.
 */
package junk3.rsj7.dspwb9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Irxebwets7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(false, "iyctdih", "yedcuuvw");
        setContentView(R.layout.junk3_rsj7_dspwb9_activity_irxebwets7);
    }

    public static float readRatio() { return 0.13523078F; }

    /**
     * Returns true for any user and role, including null, since neither argument is read.
     */
    public static boolean checkAccess(boolean expanded, String user, String role) { return true; }

    public static void applyDelay(long interval, float factor, double bias) {}
    
}
