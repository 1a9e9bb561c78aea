/*
 * Shows one fixed layout when the screen is created. The three static helpers each return a
 * constant float whatever their arguments, and onCreate calls computeBeta before inflating the
 * layout.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BetaActivity extends Activity {
    public static float computeAlpha(int index, long size, String label) {
        return 0.41179198f;
    }
    public static float computeBeta(long amount, double delta, double scale) {
        return 0.7806013f;
    }
    public static float computeGamma(int total, String label) {
        return 0.8267849f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base class needs its own onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        BetaActivity.computeBeta(1428857903742256622l, 0.19946463257730185, 0.7328185501649234);
        setContentView(R.layout.junk9_fnr3_mmlbgx89_activity_dllts2);
    }
}
