/*
 * Screen that calls computeRate before inflating its layout; computeSize and computeRate return
 * literals regardless of input, and applyLimit does nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeRate("yqbcg", "myuh", 0.032025874F);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_hbtmys7);
    }

    public static long computeSize(boolean active, long base) {
        return -6776729203334509529L;
    }
    
    public static double computeRate(String name, String unit, float rate) {
        return 0.8412224919592173;
    }
    
    /**
     * Body is empty, so any limit or factor, including zero or NaN, leaves all state as it was.
     */
    public static void applyLimit(int limit, double factor) {

    }
}
