/*
 * An Activity that calls slideDuration before inflating its layout and discards the float.
 * advanceSlide has an empty body, so nothing moves.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xqvnl12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slideDuration();
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_xqvnl12);
    }

    public static float slideDuration() {
        return 0.6525051f;
    }

    public static void advanceSlide(float dataForLine, int version, float ripple, double duration) {

    }
}
