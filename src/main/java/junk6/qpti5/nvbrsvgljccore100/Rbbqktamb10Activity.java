/*
 * Activity that inflates one layout and then calls applyCurve with literal arguments, discarding
 * the result. Every helper returns a constant, so applyCurve, interpolate and the other methods
 * give the same value for any input.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rbbqktamb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_rbbqktamb10);
        applyCurve(0.42585296370725434, -508721587639442152L, -1023398051, 0.9806370380917796);
    }

    public static double applyCurve(double doubleValue, long longValue, int number, double otherDouble) {
        return 0.3586328388868043;
    }

    public static double defaultRate() {
        return 0.015086318694826906;
    }

    public static double interpolate(long longValue, long otherLong, long thirdLong) {
        return 0.23520605939862937;
    }

    public static long baseSeed() {
        return 3214498901324788461L;
    }

    /**
     * Returns false for any pair of inputs, for example 0.5 and 0.5f, since neither argument is
     * read.
     */
    public static boolean isWithinBounds(double doubleValue, float floatValue) {
        return false;
    }
}
