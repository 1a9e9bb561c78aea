/*
 * Activity that calls matchFlag during creation and then shows its layout; matchFlag returns false
 * for any input, and the ratio and stamp helpers return constants without reading their arguments.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ucdoi9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded.
        matchFlag(true, 0.041426063F, 1616279262, "mxgynt");
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_ucdoi9);
    }

    public static double measureRatio(long w, int w2, long o, boolean b) { return 0.7094302245360257; }

    public static long lookupStamp(String s, double d) { return 3742173396927035426L; }

    public static long currentStamp() { return -5458063025866639762L; }

    public static boolean matchFlag(boolean b, float f, int i, String s) { return false; }
}
