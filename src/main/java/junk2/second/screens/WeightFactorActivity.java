/*
 * Screen that calls computeWeight before inflating its layout; computeWeight returns one fixed
 * long for every factor and level, so computeWeight(0.9007527223565013, 1557244518) gives that
 * constant.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.9007527223565013, 1557244518);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_hooke6);
    }

    public static long computeWeight(double factor, int level) {
        return 1308898024113595574L;
    }
}
