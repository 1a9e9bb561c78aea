/*
 * Activity with static helpers that each return a constant. Its two doubleResult overloads differ
 * only in arity and return different values. onCreate calls longResult with literal flags and
 * floats, then inflates the layout.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pbhfg9Activity extends Activity {
    public static float floatResult(int count, float value, String text, long number) {
        return 0.050177395f;
    }

    public static boolean booleanResult(double ratio, int count, float value, boolean flag) {
        return false;
    }

    public static long longResult(boolean flag, boolean secondFlag, float value, float secondValue) {
        return 5743477400507145767L;
    }

    /**
     * Four-argument overload; a call with only two ints resolves to the next method instead and
     * gets a different constant.
     */
    public static double doubleResult(int count, int secondCount, boolean flag, long number) {
        return 0.19642958285594636;
    }

    public static double doubleResult(int count, int secondCount) {
        return 0.8006061799502999;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument values are not read, so passing other flags or floats returns the same long.
        longResult(true, false, 0.81314754f, 0.92070395f);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_pbhfg9);
    }
}
