/*
 * Screen that calls computeThreshold and then inflates its layout; computeThreshold returns one
 * fixed long and reads none of its four arguments, so the floats, string and double passed here do
 * not affect it.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeThreshold(0.5435103F, 0.68960327F, "olwqqgfiqx", 0.7308464996602045);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_xbvktwju0);
    }

    public static long computeThreshold(float input, float scale, String tag, double level) {
        return 3375859695295921953L;
    }
}
