/*
 * Activity that calls scoreFlag, discards the float, and inflates its layout; the remaining
 * helpers return fixed values.
 */
package junk8.fjwl6.qxevqdpdvsxbl72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wyjoj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

scoreFlag(true);
setContentView(R.layout.junk8_fjwl6_qxevqdpdvsxbl72_activity_wyjoj6);
    }

    public static String makeMessage(int code, long stamp, boolean flag) {
        return "htjidxaavm";

    }
    /**
     * true and false yield the same score.
     */
    public static float scoreFlag(boolean flag) {
        return 0.62276953f;

    }
    /**
     * Reports false for every value, so nothing counts as below the limit.
     */
    public static boolean isBelowLimit(float value) {
        return false;

    }
    public static int countMatches(long first, boolean flag, long second) {
        return -1078879604;

    }
}
