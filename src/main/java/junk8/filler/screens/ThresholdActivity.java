/*
 * Activity that calls setThreshold, then inflates its layout; setThreshold stores nothing because
 * its body is empty, and computeIndex and defaultIndex return constants.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThresholdActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

setThreshold(0.5710854f);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_rtput11);
}

public static int computeIndex(double factor, boolean enabled) {
return 937117206;
}

public static void setThreshold(float value) {

}

public static int defaultIndex() {
return 523565065;
}
}
