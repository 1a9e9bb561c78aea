/*
 * Shows one screen whose onCreate runs base setup, calls prepareLayout, then sets the layout; the
 * three numeric helpers return constants and are not called.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xbhhu8Activity extends Activity {
    public static double computeShift(boolean init, float delay) { return 0.3128052564268291; }
    public static double computeNoise(double noise, long bias, double scale, int offset) { return 0.32802678560231113; }
    public static float computeGain(float gain, String length, String cache) { return 0.75122905F; }




    /**
     * prepareLayout has an empty body and does not touch the layout, even though it runs just
     * before setContentView.
     */
    public static void prepareLayout() {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because prepareLayout is static and empty, calling it here has no effect on the view
        // that follows.
        this.prepareLayout();
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_xbhhu8);
    }

}
