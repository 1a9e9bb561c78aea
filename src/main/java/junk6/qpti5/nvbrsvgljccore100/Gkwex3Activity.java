/*
 * Activity that inflates one layout on creation after calling logEvent, whose empty body records
 * nothing. The boolean and long helpers return constants regardless of their arguments and are not
 * called from onCreate.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gkwex3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.5469266f, 5492268146604089162L, 1657660443, "jqhvkiio");
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_gkwex3);
    }

    public static boolean checkRange(boolean flag, int number) {
        return true;
    }

    public static boolean isEmptyState() {
        return false;
    }

    public static boolean matchesWindow(long longValue, float floatValue, long otherLong) {
        return false;
    }

    /**
     * The result does not depend on longValue: every seed maps to the same constant.
     */
    public static long mixSeed(long longValue) {
        return -6008337193283004044L;
    }

    public static void logEvent(float floatValue, long longValue, int number, String text) {
    }
}
