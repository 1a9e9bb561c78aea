/*
 * Activity that inflates its layout and then calls logEntry; logEntry and clearCache have empty
 * bodies, and the other helpers return constants that ignore every argument.
 */
package junk6.km2.rxmijfuodd5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sqgalfwl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_km2_rxmijfuodd5_activity_sqgalfwl0);
        // logEntry neither reads the token nor stores anything, so this call has no effect once
        // the layout is set.
        logEntry("tnruwyyn", 7805004267001911584L, 434814419, 1211833466);
    }

    public static double getMean(long rate) {
        return 0.7464254565608927;
    }

    public static void logEntry(String token, long timeout, int pattern, int diameter) {

    }

    public static void clearCache(float frequency) {

    }

    public static double getVariance(float density, int level, long territory) {
        return 0.3267715119459327;
    }

    public static int getPriority(boolean light, float weight, long expiry, boolean autoLock) {
        return -1625272367;
    }
}
