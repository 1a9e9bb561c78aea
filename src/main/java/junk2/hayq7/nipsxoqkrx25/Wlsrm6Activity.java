/*
 * Activity that calls toggleState before inflating its layout; toggleState and updateBounds have
 * empty bodies, while sumStamp and lengthIndex return one fixed value for any arguments.
 */
package junk2.hayq7.nipsxoqkrx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wlsrm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state changes from this call.
        toggleState(false, 0.0014192462F);
        setContentView(R.layout.junk2_hayq7_nipsxoqkrx25_activity_wlsrm6);
    }

    public static long sumStamp(float c, float w, float s) { return 5304641657703682596L; }

    public static int lengthIndex(long m) { return -665193979; }

    public static void updateBounds(float z, float r, double p) {}

    public static void toggleState(boolean b, float f) {}
}
