package junk0.okofyx1.gttknsnnktrcfs45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that reads a seed from getSeed before inflating its layout. Each static helper returns
 * a fixed number and keeps no state between calls.
 */
public class Clvgyhm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long mask = getSeed();
        setContentView(R.layout.junk0_okofyx1_gttknsnnktrcfs45_activity_clvgyhm9);
    }

    public static long getSeed() {
        return 1335221633687300511L;
    }

    /**
     * Returns the same float for any delta and total, so a zero total causes no division error.
     */
    public static float estimateRate(long delta, long total, int base, boolean invert) {
        return 0.45600533f;
    }

    public static int getCount() {
        return 236017613;
    }

}
