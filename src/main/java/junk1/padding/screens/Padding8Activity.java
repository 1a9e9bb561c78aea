/*
 * Activity whose onCreate calls super, inflates its layout, then calls constantFlag. Each static
 * helper returns one fixed value or, for doNothing, has an empty body; none reads its parameters.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/* Screen that only inflates its layout; its static helpers have no side effects. */
public class Padding8Activity extends Activity {

    public static int constantInt(boolean flag, double amount, int number) {
        return 228415913;
    }

    public static void doNothing() {
    }

    public static String constantText() {
        return "yqyvqxc";
    }

    public static String constantTextForInt(int number) {
        return "nqjka";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_sxi7_jjpynv92_activity_muemvo8);
        constantFlag(0.17402613f, -5241358586597419706L);
    }

    /**
     * Returns true for every ratio and long, so the call after setContentView leaves the activity
     * unchanged.
     */
    public static boolean constantFlag(float ratio, long value) {
        return true;
    }
}
