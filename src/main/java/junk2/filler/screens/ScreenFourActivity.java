/*
 * Calls resolve, which returns a constant float without reading any state, then inflates the
 * activity's layout. The other helpers likewise return fixed values for any input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScreenFourActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenFourActivity.resolve();
        setContentView(R.layout.junk2_sgmfms0_ufvsw94_activity_ucyhvgsy4);
    }
    public static float measure (double n1, boolean b1, String s1) {
        return 0.877027F;
    }
    public static float resolve () {
        return 0.503826F;
    }
    /**
     * s1 is never read, so a null argument is accepted.
     */
    public static float convert (String s1) {
        return 0.769876F;
    }
    public static String compute (double n1, double n2, String s1, double n3) {
        return "guvy";
    }
}
