/*
 * Activity that calls spanStamp during creation and then inflates its layout; spanStamp and
 * rateFactor read none of their parameters and return constants.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yixygo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        spanStamp(false, 0.19122076F, -4091588530308278905L, 2002377364);
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_yixygo8);
    }

    public static long spanStamp(boolean b, float b2, long o, int i) { return -8635426164552703315L; }

    public static double rateFactor(long n, float b, int i, long i2) { return 0.6198953637206926; }
}
