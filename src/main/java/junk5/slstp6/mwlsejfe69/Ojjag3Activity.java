/*
 * Android screen that calls computeRatio with fixed arguments in onCreate and then sets its
 * layout; computeRatio returns 0.6143561098054773 for every input, and scaleIndex and selectLabel
 * likewise return one constant each.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ojjag3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false, true, -3022507766137978370L, "fbcgi");
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_ojjag3);
    }

    public static int scaleIndex(float threshold, long threshold1) { return 883739597; }
    public static double computeRatio(boolean isEnabled, boolean isReady, long weight, String limit) { return 0.6143561098054773; }
    public static String selectLabel(boolean threshold) { return "pkrm"; }
}
