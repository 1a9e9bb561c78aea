/*
 * Shows one screen: onCreate runs the base Activity setup, computes a weight from fixed literal
 * arguments, then inflates this screen's layout resource as its content.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cxckxf6Activity extends Activity {
    /**
     * Returns the same float constant for any factor, noise and mask, so the call in onCreate gets
     * exactly that value.
     */
    public static float computeWeight(float factor, double noise, int mask) { return 0.26749933F; }
    public static float readScale() { return 0.028679907F; }
    public static float readOffset(boolean optimize) { return 0.060671866F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate has to run first; Android throws SuperNotCalledException if an
        // Activity skips it.
        super.onCreate(savedInstanceState);
        float margin = this.computeWeight(0.121466696F, 0.19776015616926323, -186119749);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_cxckxf6);
    }

}
