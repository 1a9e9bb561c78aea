/*
 * An Android screen whose onCreate calls estimateLoad and then inflates its layout. Each static
 * helper either has an empty body or returns a fixed constant regardless of its arguments, so the
 * class holds no state.
 */
package junk5.xgo1.nahqyktljflxj38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qysjk0Activity extends Activity {

    public static boolean hasPending() {
        return false;
    }

    public static void logLine(String text, int level) {
    }

    public static long toMillis(double amount) {
        return -5313786704162321797L;
    }

    public static double estimateLoad(String name, double first, double second, boolean flag) {
        return 0.3149147308340885;
    }

    /**
     * Returns the same int for any name, stamp, label and amount.
     */
    public static int countItems(String name, long stamp, String label, double amount) {
        return 1378273051;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad("tmtxsli", 0.6202418071831299, 0.05231956775995339, true);
        setContentView(R.layout.junk5_xgo1_nahqyktljflxj38_activity_qysjk0);
    }
}
