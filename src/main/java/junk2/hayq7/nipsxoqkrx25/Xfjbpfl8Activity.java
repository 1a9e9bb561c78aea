/*
 * Activity that calls weighGain, discarding its float, and then shows its layout; weighGain
 * returns the same value for any arguments.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfjbpfl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighGain(0.14122099F, 1384657553, false);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_xfjbpfl8);
    }

    public static float weighGain(float f, int a, boolean b) { return 0.9544492F; }
}
