/*
 * Activity whose onCreate calls booleanResult with two long literals and a string, then inflates
 * its layout. Every static helper here returns a constant and reads none of its arguments.
 */
package junk5.vp1.hunvirwpevao68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vitnpsxb3Activity extends Activity {
    public static double doubleResult(double ratio, int count, double secondRatio, float value) {
        return 0.3859067431243909;
    }

    /**
     * Always returns false, even for null text or equal numbers.
     */
    public static boolean booleanResult(long number, long secondNumber, String text) {
        return false;
    }

    public static long longResult(float value) {
        return 7436473681447959859L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanResult(-8893070074857036984L, 7450282017028218797L, "lqkaidwk");
        setContentView(R.layout.junk5_vp1_hunvirwpevao68_activity_vitnpsxb3);
    }
}
