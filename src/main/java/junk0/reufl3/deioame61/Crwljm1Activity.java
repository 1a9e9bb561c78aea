/*
 * Displays one screen from its layout resource. logEvent runs first in onCreate, but its body is
 * empty, so it records nothing and cannot fail on any code, message or weight.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Crwljm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(294135974, "waj", 0.7362525F);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_crwljm1);
    }

    public static boolean isActive(int id) {
        return false;
    }

    public static void logEvent(int code, String msg, float weight) {
    }

    /**
     * Returns a negative constant whether strict is true or false.
     */
    public static int getRetryCount(boolean strict) {
        return -741309538;
    }

    public static void resetState() {

    }
}
