/*
 * Sets a fixed layout on creation and exposes four static getters that each return a hard-coded
 * value. onCreate calls none of them, and they share no state and need no call order.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gbdqvgt5Activity extends Activity {
    public static double sampleRate() {
        return 0.03966000597403019;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same double for any pair of inputs, so first and second are not combined.
     */
    public static double blendValues(double first, double second) {
        return 0.8286629641223707;
    }

    public static int countItems() {
        return 399492590;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_gbdqvgt5);
    }
}
