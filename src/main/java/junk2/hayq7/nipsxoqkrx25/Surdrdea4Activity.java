/*
 * Activity that calls adjustRate during creation and then shows its layout; the four static
 * helpers each return a single constant, so for example adjustRate gives the same double for any
 * int and double pair.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Surdrdea4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(-1999703740, 0.18237530643956723);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_surdrdea4);
    }

    public static double adjustRate(int i, double v) { return 0.7110454976232503; }

    public static double estimateRate(double x, long q, long i, int q2) { return 0.13575441266368704; }

    public static float combineGain(double t, double r) { return 0.6481599F; }

    public static long pickStamp(boolean b, double u) { return 2902253619822868358L; }
}
