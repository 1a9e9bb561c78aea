/*
 * Activity whose onCreate only runs the framework setup and inflates its layout. Its static
 * helpers come in overloaded pairs, intResult and booleanResult, and each overload returns its own
 * constant.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfqulktm6Activity extends Activity {
    public static int intResult() {
        return 1847915853;
    }

    public static double doubleResult(long number, String text, int count) {
        return 0.6706289908069686;
    }

    public static int intResult(float value, boolean flag, long number, long secondNumber) {
        return 1881044700;
    }

    /**
     * The one-argument overload returns true while the no-argument one below returns false, so the
     * chosen overload decides the result.
     */
    public static boolean booleanResult(double ratio) {
        return true;
    }

    public static boolean booleanResult() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_xfqulktm6);
    }
}
