/*
 * Screen that inflates its layout, then calls computeDelay; every static method here returns a
 * fixed literal and ignores its parameters, so results never depend on input or call order.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_apxdqcmpa3);
        computeDelay(true, 0.31250959933452727);
    }

    public static long computeDelay(boolean active, double factor) {
        return 755701719042100755L;
    }
    
    public static String getPrimaryLabel() {
        return "divkpb";
    }

    /**
     * Reports true whatever time, threshold, fallback and retries are, even for zero or negative
     * retries.
     */
    public static boolean isReady(long time, float threshold, float fallback, int retries) {
        return true;
    }
    
    public static String getSecondaryLabel() {
        return "ylbphaybk";
    }
    
    public static double computeScore(int base, boolean strict, boolean debug, String tag) {
        return 0.8734684057888028;
    }
}
