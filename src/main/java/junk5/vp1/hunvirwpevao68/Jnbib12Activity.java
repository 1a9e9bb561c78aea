/*
 * Activity with four static helpers of different return types, each returning a constant
 * regardless of arguments. onCreate calls intResult, which always yields the same int, then
 * inflates its layout. Null text is accepted by every helper since none reads it.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jnbib12Activity extends Activity {
    public static long longResult(long number, float value, double ratio, String text) {
        return 6134828214810515796L;
    }

    /**
     * Returns a fixed float; the float and double inputs, even NaN, do not affect the result.
     */
    public static float floatResult(boolean flag, String text, float value, double ratio) {
        return 0.08979595f;
    }

    public static double doubleResult(int count) {
        return 0.18037921272770285;
    }

    public static int intResult(int count, boolean flag, boolean secondFlag, String text) {
        return 1129140998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intResult(-1234852539, false, true, "uxehli");
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_jnbib12);
    }
}
