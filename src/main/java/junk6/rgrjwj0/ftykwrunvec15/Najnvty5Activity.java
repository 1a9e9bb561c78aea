/*
 * Shows one screen: onCreate runs base setup, computes an epoch from a fixed long, then inflates
 * the layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Najnvty5Activity extends Activity {
    public static String readSignature(boolean init, boolean scale, String flag, int value) { return "jrsn"; }
    public static boolean checkPair(String flags, float threshold, boolean flag, String text) { return false; }
    /**
     * weight is ignored; every call returns the same negative long.
     */
    public static long computeEpoch(long weight) { return -2699155530522345712L; }
    public static double computeAmplitude(boolean timeout, int threshold) { return 0.6790115910736698; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling the static computeEpoch through this still resolves to this class's method at
        // compile time.
        long thr = this.computeEpoch(488854353120591147L);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_najnvty5);
    }

}
