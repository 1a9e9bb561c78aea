/*
 * Shows one screen whose onCreate runs base setup, computes an anchor from a fixed double, then
 * inflates the layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kysix6Activity extends Activity {
    /**
     * Returns true for any flags, group, filter and alpha, including a null filter.
     */
    public static boolean checkMatch(long flags, int group, String filter, float alpha) { return true; }
    public static int computeSlot(float base) { return 1822668094; }
    /**
     * noise is ignored, and the result is the same negative long on every call.
     */
    public static long computeAnchor(double noise) { return -3925792769905322820L; }
    public static long computeSpan(long id, long step) { return -3549050693992260182L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long offset = this.computeAnchor(0.9013279783781443);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_kysix6);
    }

}
