/*
 * Screen that calls measureWeight before inflating its layout; each of the class's three static
 * methods returns a constant and reads no argument or state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(1628804513636047459L, -8568568424499340804L, -3673542841946606055L);
        setContentView(R.layout.junk2_iqhpar7_evbxawhuootdl23_activity_uabptebdx4);
    }

    /**
     * Returns 0.5601402891547651 for every input, so value, strict and count change nothing.
     */
    public static double computeRatio(float value, boolean strict, int count) {
        return 0.5601402891547651;
    }

    public static float measureWeight(long base, long offset, long seed) {
        return 0.025298F;
    }

    public static boolean isEnabled() {
        return false;
    }
}
