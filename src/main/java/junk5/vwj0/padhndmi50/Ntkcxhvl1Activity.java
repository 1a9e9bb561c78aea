/*
 * Activity that inflates its layout and then calls an empty static method with literal arguments.
 * The string, double and long helpers each return a fixed value and ignore any input.
 */
package junk5.vwj0.padhndmi50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ntkcxhvl1Activity extends Activity {
    public static String stringResult(long number) {
        return "gcvcsfia";
    }

    public static double doubleResult(long number) {
        return 0.19055525526643213;
    }

    public static long longResult() {
        return 2405762515473760677L;
    }

    public static void doNothing(String text, double ratio, boolean flag, long number) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vwj0_padhndmi50_activity_ntkcxhvl1);
        // Runs after setContentView; since the method body is empty, calling it before the layout
        // call would give the same result.
        doNothing("scckdacav", 0.7963335974962268, true, 7043685182970444072L);
    }
}
