/*
 * Shows one screen: onCreate runs base setup, computes a range from fixed arguments, then inflates
 * the layout.
 */
package junk6.rgrjwj0.ftykwrunvec15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vcvpoxws9Activity extends Activity {
    /**
     * Returns a fixed float that does not depend on length, offset or range.
     */
    public static float computeRange(int length, int offset, double range) { return 0.8308605F; }
    public static int computeBand(double mean, float level) { return -1936386533; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative length passed here is accepted, since computeRange never reads it.
        float base = this.computeRange(-511268793, 117849046, 0.36396438565336564);
        setContentView(R.layout.junk6_rgrjwj0_ftykwrunvec15_activity_vcvpoxws9);
    }

}
