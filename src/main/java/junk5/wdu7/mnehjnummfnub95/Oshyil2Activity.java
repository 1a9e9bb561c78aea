/*
 * Shows one screen; onCreate calls isReady, which always returns true, before inflating its
 * layout. The other helpers ignore their arguments: calculateYield returns a fixed double,
 * hashParts returns a fixed long for any seed or strings, describeState returns a fixed string,
 * and resetState does nothing.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oshyil2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.3350255133411514, 1141939731);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_oshyil2);
    }

    public static boolean isReady(double delta, int count) {
        return true;
    }

    public static double calculateYield(boolean cache, boolean strict, int count, String name) {
        return 0.7011193732385752;
    }

    public static long hashParts(float seed, String first, String second, String third) {
        return 2793394448233188475L;
    }

    public static void resetState() {

    }

    public static String describeState(double value, boolean verbose, float ratio) {
        return "frxggrdavv";
    }
}
