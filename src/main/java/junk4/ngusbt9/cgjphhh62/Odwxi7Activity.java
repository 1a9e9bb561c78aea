/*
 * Only inflates its layout. logEvent does nothing, and the two other helpers return constants,
 * none of them called from onCreate.
 */
package junk4.ngusbt9.cgjphhh62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Odwxi7Activity extends Activity {
    public static void logEvent(String label, String tag, boolean flag) {

    }

    public static long getBaseTime() {
        return -1908031040923491272L;
    }

    /**
     * Returns the same double for any ratio, so applying it repeatedly never lowers the value.
     */
    public static double computeDecay(double ratio) {
        return 0.4003797582591525D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ngusbt9_cgjphhh62_activity_odwxi7);
    }
}
