/*
 * Screen that inflates its layout, then calls computeTimeout; the three static methods share no
 * state, and computeTimeout returns the same negative long whether flag is true or false.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_fdxeo5);
        computeTimeout(false, -6929829338529497321L);
    }

    public static void applyOffset(float value, long time, int base) {

    }

    public static long computeTimeout(boolean flag, long seed) {
        return -1796370013386752818L;
    }
    
    public static double getFactor() {
        return 0.8858514966129123;
    }
}
