/*
 * Shows one screen; after inflating its layout, onCreate calls parseRate and does not keep the
 * float it returns. All five static helpers ignore their arguments and return constants, so
 * parseRate gives the same value for any text, including null.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lwikrl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_lwikrl0);
        parseRate("gvjvexg");
    }

    public static long deriveSeed(float rate, long base, double low, double high) {
        return -373784011254409470L;
    }

    public static float parseRate(String text) {
        return 0.020453334F;
    }

    public static int resolveIndex(boolean flag, String name, long stamp) {
        return -1250534766;
    }

    public static String loadToken() {
        return "tgktabkip";
    }

    public static double computeDecay(long baseValue, long delta, float scale) {
        return 0.34012315262335124;
    }
}
