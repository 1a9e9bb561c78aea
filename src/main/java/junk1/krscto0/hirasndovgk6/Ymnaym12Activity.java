/*
 * Android screen that calls computeTotal with fixed arguments, drops the long it returns, and then
 * inflates its layout. The static helpers each return a constant.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ymnaym12Activity extends Activity {
    public static long computeTotal(float level, long delay, boolean flag, double ratio) {
        return -5365227582237135896L;
    }
    public static String formatCode(int count, boolean flag, int limit) {
        return "ihdgmc";
    }
    /**
     * Always false regardless of ratio, level or flag, so no input is ever reported as in range.
     */
    public static boolean checkRange(double ratio, float level, boolean flag) {
        return false;
    }
    /**
     * Returns one constant; none of the three strings or the count is read.
     */
    public static long hashParts(String first, int count, String second, String third) {
        return 3559780242309822424L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.7009667F, 4231374357370430706L, false, 0.2281768132741553);
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_ymnaym12);
    }
}
