/*
 * Sets its layout on creation after calling logNotice, whose empty body records nothing, so the
 * label, flag and value passed in leave no trace.
 */
package junk7.fil9.hcmehqvlyegh67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Agxnp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logNotice("vhilumlvy", false, "rswlru");
          setContentView(R.layout.junk7_fil9_hcmehqvlyegh67_activity_agxnp7);

    }

    public static void reportLevel(float ratio) {
    }

    public static void logNotice(String label, boolean enabled, String value) {
    }

    /**
     * Returns false for any key and both longs.
     */
    public static boolean isInRange(String key, long comparison, long variable) {
        return false;
    }

}
