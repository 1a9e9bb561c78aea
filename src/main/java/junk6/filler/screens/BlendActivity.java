/*
 * Creates a screen that makes one helper call, drops its result and then shows a fixed layout.
 * Each static helper returns the same constant for any arguments and keeps no state, so call order
 * does not matter.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class BlendActivity extends Activity {

    public static long seedValue() {
        return -6768544064140077932L;
    }

    public static int mixValues(long seed, float weight) {
        return -633941718;
    }

    public static float blend(float weight, long seed, int count) {
        return 0.7187444F;
    }

    public static float getScale() {
        return 0.0050260425F;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned here is discarded and the call changes nothing, so the layout shown
        // next does not depend on it.
        mixValues(-8435749892518507768L, 0.7745195F);
        setContentView(R.layout.junk6_uyfjfg2_nfgpfnqw91_activity_ibjhnkt4);
    }
}
