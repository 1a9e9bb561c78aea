/*
 * Activity with overloaded stringResult and doubleResult helpers, each returning its own constant.
 * onCreate calls the (float, long, long) doubleResult and then inflates its layout.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rdamqfy0Activity extends Activity {
    public static String stringResult(int count, long number, double ratio, float value) {
        return "lwi";
    }

    public static void doNothing(int count) {
    }

    /**
     * Overload taking float, double and boolean; a call with two longs after the float picks the
     * later overload instead.
     */
    public static double doubleResult(float value, double ratio, boolean flag) {
        return 0.9252297728000931;
    }

    public static String stringResult(String text, float value, double ratio, boolean flag) {
        return "hwl";
    }

    public static double doubleResult(float value, long number, long secondNumber) {
        return 0.5443554729957694;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two long literals make the compiler pick the (float, long, long) overload, which returns
        // a different constant from the (float, double, boolean) one.
        doubleResult(0.06959945f, 3817468193206582614L, 8500963623732487540L);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_rdamqfy0);
    }
}
