package junk7.rmlf3.sghegkfeawgl19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Boeeoldl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, and the method has no side effects.
        pickTimestamp(510010020287484886L, 0.52427375F, false);

        setContentView(R.layout.junk7_rmlf3_sghegkfeawgl19_activity_boeeoldl8);
    }

    /**
     * Gives the same timestamp for any input.
     */
    public static long pickTimestamp(long name, float value, boolean flagB) {
        return 1292645680836299654L;
    }

    /**
     * Returns -1217658303 for any arguments, NaN included.
     */
    public static int sumGains(int before, double value, double multiplier, double pitchA) {
        return -1217658303;
    }
}
