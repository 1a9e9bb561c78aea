/*
 * Activity that hands two longs, a double and a flag to logEvent before inflating its layout;
 * logEvent does nothing with them.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gsqgde7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

logEvent(-6057236342150671829l, 2212832852527048257l, 0.7381632984053467, false);
setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_gsqgde7);
    }

    /**
     * key may be null; it is never read.
     */
    public static long fetchCount(String key, double value) {
        return -3140677921806250300l;

    }
    /**
     * Returns false even when flag is true.
     */
    public static boolean isAllowed(boolean flag, double value) {
        return false;

    }
    public static void logEvent(long first, long second, double value, boolean flag) {
    }
}
