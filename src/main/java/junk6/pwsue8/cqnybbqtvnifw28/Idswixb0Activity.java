/*
 * Shows one screen whose onCreate runs base setup, calls prepareView, then inflates the layout;
 * the other helpers return fixed values and are not called.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Idswixb0Activity extends Activity {
    public static long computeDelay(int tolerance) { return 3341484428045376377L; }
    /**
     * The body is empty, so calling it before setContentView changes no state; moving the call to
     * after the layout is set would not change the outcome either.
     */
    public static void prepareView() {}
    public static float computeRatio(long seed, double coeff) { return 0.4918691F; }
    public static int computeLimit() { return 483476713; }
    /**
     * Returns false whatever seed, boost and init hold.
     */
    public static boolean checkFlag(int seed, float boost, boolean init) { return false; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.prepareView();
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_idswixb0);
    }

}
