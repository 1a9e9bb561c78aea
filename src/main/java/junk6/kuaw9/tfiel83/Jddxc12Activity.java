/*
 * Calls stepStamp and drops the long it returns, then inflates the layout. The other helpers
 * return literals or, like updateGauge, do nothing, and none of them reads its arguments.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jddxc12Activity extends Activity {
    public static long stepStamp(int i, float v) {
        return -2389757740631535508L;
    }

    public static String defaultHint() {
        return "lqbvbts";
    }

    public static void updateGauge(boolean b, float v) {

    }

    public static String formatHint(long l, float v, float v1) {
        return "tlqq";
    }

    /**
     * Returns true even when b is false.
     */
    public static boolean isEnabledFlag(boolean b) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepStamp(-1280083552, 0.89502317F);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_jddxc12);
    }
}
