/*
 * Displays one layout-backed screen after calling tagFor; every other static helper is
 * self-contained, returning a constant or, for touchCache, doing nothing, and none reads its
 * arguments.
 */
package junk6.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.11226037734865679, 0.54608005f);
        setContentView(R.layout.junk6_jogsju5_lidvxafssvhece40_activity_aqahvc8);
    }

    public static long stampValue() {
        return -6609088699206899486l;
    }

    public static boolean isEnabled(double ratio, boolean flag, long token) {
        return true;
    }

    /**
     * Empty body: no cache is touched, and the class has no field that could hold one.
     */
    public static void touchCache() {
    }

    public static String codeWith(int idx, long seed, long token, boolean flag) {
        return "kxmifenwi";
    }

    public static String tagFor(double ratio, float weight) {
        return "iklwtpbjjo";
    }
}
