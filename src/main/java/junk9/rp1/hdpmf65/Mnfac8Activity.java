/*
 * Shows a fixed layout on creation. The static helpers hold no state: resetState and
 * releaseBuffers have empty bodies, and hasPendingWork always returns true.
 */
package junk9.rp1.hdpmf65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mnfac8Activity extends Activity {
    /**
     * The body is empty, so calling it any number of times, in any order, changes nothing.
     */
    public static void resetState() {
    }

    public static boolean hasPendingWork() {
        return true;
    }

    public static void releaseBuffers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rp1_hdpmf65_activity_mnfac8);
    }
}
