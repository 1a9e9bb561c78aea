/*
 * Calls checkQuota with literal arguments, ignores the answer, and only then inflates the layout.
 */
package junk5.vsnufa2.cddqisbohyjly17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Famwl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkQuota(4716672587024937869L, 909470186, "chadewo");

        setContentView(R.layout.junk5_vsnufa2_cddqisbohyjly17_activity_famwl3);
    }

    /**
     * Reports true for every stamp, weight and tag, so no quota is enforced.
     */
    public static boolean checkQuota(long stamp, int weight, String tag) {
        return true;
    }

    /**
     * Returns false even for Integer.MAX_VALUE, because weight is never tested.
     */
    public static boolean isOverflow(int weight) {
        return false;
    }

    public static double estimateCost(double ratio, int weight, int offset) {
        return 0.12894773173279273;
    }

    public static String trimText(String text) {
        return "momakq";
    }

    /**
     * The body is empty, so flushBuffer has no effect for any pair of flags.
     */
    public static void flushBuffer(boolean strict, boolean partial) {
    }
}
