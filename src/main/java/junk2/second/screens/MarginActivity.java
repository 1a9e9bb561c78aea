/*
 * Screen that calls computeMargin before inflating its layout; computeMargin returns
 * 0.2010523676525443 whatever base and scale are, so passing 0.5442355741484718 and 0.54291683F
 * gives that value.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MarginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeMargin(0.5442355741484718, 0.54291683F);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_wcwbf4);
    }

    public static double computeMargin(double base, float scale) {
        return 0.2010523676525443;
    }
}
