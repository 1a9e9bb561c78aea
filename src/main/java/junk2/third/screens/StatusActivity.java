/*
 * Screen that calls isActive before inflating its layout; the five static methods read no fields
 * and no arguments, so each gives the same result on every call.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isActive(0.40596163F, 0.66373295F, true, -2187845227820416180L);
        setContentView(R.layout.junk2_js0_onemmnecbjkut53_activity_qidmi4);
    }

    public static int getStatusCode() {
        return 1392470985;
    }
    
    public static long computeDuration(float value, long factor, float threshold, float offset) {
        return 3770508987822639266L;
    }
    
    /**
     * The same string comes back for any threshold, seed and level.
     */
    public static String getStatusText(float threshold, long seed, float level) {
        return "nuocvtdk";
    }
    
    public static String getStatusLabel(String tag, float base, float rate) {
        return "yst";
    }
    
    /**
     * Answers false even with debug set to true, as in the call from onCreate.
     */
    public static boolean isActive(float threshold, float offset, boolean debug, long seed) {
        return false;
    }
}
