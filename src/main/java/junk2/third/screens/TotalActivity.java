/*
 * Screen that calls computeTotal before inflating its layout; its five static methods keep no
 * state and each returns a literal, so calls may come in any order.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.7451324593613446, "cdfpvc", -7467107135390184518L);
        setContentView(R.layout.junk2_js0_onemmnecbjkut53_activity_baxsf0);
    }

    public static String getUnit() {
        return "prnvlawi";
    }
    
    /**
     * Answers true for both values of active and for a null tag.
     */
    public static boolean isVisible(boolean active, String tag) {
        return true;
    }
    
    public static long computeTotal(double threshold, String unit, long input) {
        return -5848081783548178308L;
    }
    
    public static double computeScale(double base) {
        return 0.1718258036719723;
    }
    
    /**
     * Returns 0.4168178577755418 for every base, rate, level and tag.
     */
    public static double computeBlend(double base, double rate, int level, String tag) {
        return 0.4168178577755418;
    }
}
