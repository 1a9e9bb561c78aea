/*
 * Activity whose onCreate calls super, then constantFlag with fixed arguments, then inflates its
 * layout. The static helpers read no arguments and share no state; each returns a constant or, for
 * ignoreValues, does nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding0Activity extends Activity {

    public static void ignoreValues(long firstValue, long secondValue, float ratio, String text) {
    }

    public static int constantInt(int number, String text, boolean flag, float ratio) {
        return 1828515143;
    }

    public static float constantFloat(float firstRatio, int firstNumber, float secondRatio, int secondNumber) {
        return 0.06348443f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFlag(true, 1376954499);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_cedcv0);
    }

    /**
     * Returns false for every flag and number, so the call in onCreate has no effect on what
     * follows.
     */
    public static boolean constantFlag(boolean flag, int number) {
        return false;
    }

    public static boolean constantFlagForLongs(long firstValue, long secondValue, long thirdValue) {
        return true;
    }
}
