/*
 * Creates a screen that reads getRatio once, ignores the float and then sets a fixed layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioActivity extends Activity {

    public static float getRatio() {
        return 0.028387427f;
    }

    /**
     * The body is empty, so the flag and text, even null, have no effect.
     */
    public static void applyFlag(boolean enabled, String text) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk6_uyfjfg2_nfgpfnqw91_activity_qwobhpwdh1);
    }
}
