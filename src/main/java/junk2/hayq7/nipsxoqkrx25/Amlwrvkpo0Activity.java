/*
 * Activity that calls titleText before showing its layout; titleText returns the same string for
 * any long, and mixRatio returns a fixed double for any three inputs.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Amlwrvkpo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText(3311114039531157807L);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_amlwrvkpo0);
    }

    public static String titleText(long n) { return "vtft"; }

    public static double mixRatio(double z, double q, double p) { return 0.1554966381520032; }
}
