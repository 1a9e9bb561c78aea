/*
 * Activity that calls isNearby before inflating its layout; isNearby returns false for any two
 * floats, resetTimer does nothing, and hashPair and quantizeIndex return fixed ints.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Txttcyd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped.
        isNearby(0.7992971F, 0.38621897F);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_txttcyd7);
    }

    public static int hashPair(String s, String s2) { return -1202757566; }

    public static void resetTimer(long o, boolean b) {}

    public static int quantizeIndex(float f) { return 1917182417; }

    public static boolean isNearby(float v, float v2) { return false; }
}
