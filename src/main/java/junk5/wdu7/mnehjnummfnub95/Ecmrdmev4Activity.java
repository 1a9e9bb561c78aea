/*
 * Shows one screen whose onCreate calls readCounter before inflating its layout. Every static
 * helper ignores its inputs: isWithinLimit always answers true, applyDelta does nothing and
 * readCounter returns one fixed long.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ecmrdmev4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter(true, -276331467, -6663879047769249749L, "hdvl");
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_ecmrdmev4);
    }

    public static boolean isWithinLimit(double score, int count) {
        return true;
    }

    public static void applyDelta(long baseValue, double delta) {

    }

    public static long readCounter(boolean useCache, int index, long fallback, String source) {
        return 17003571828944514L;
    }
}
