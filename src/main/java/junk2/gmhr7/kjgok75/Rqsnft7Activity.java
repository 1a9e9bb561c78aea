/*
 * Activity that calls decayRate during creation and then inflates its layout; the five static
 * helpers ignore their parameters and each returns the same constant on every call, including
 * gainLevel with a null string.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rqsnft7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded.
        decayRate(-3401054260495387564L);
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_rqsnft7);
    }

    public static long seedValue() { return -8072670365222023663L; }

    public static int countSteps(float f, int n, boolean b) { return -1237508629; }

    public static double sampleRate(boolean b) { return 0.9334974188060555; }

    public static float gainLevel(boolean b, String s, boolean b2, float f) { return 0.62000495F; }

    public static double decayRate(long n) { return 0.18520330487662495; }
}
