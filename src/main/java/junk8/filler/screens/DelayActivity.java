/*
 * Activity whose onCreate calls applyDelay before inflating its layout; applyDelay has an empty
 * body, and blendFactor and isReady return fixed values regardless of input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DelayActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

applyDelay(8508176300422842707L, 0.5234027072473676, 5277350289167612334L);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_rmaergf0);
}

public static double blendFactor(double weight, long base, long delta) {
return 0.922115463867702;
}

/**
 * Does nothing with its arguments, so calling it adds no delay.
 */
public static void applyDelay(long offset, double weight, long delta) {

}

public static boolean isReady() {
return true;
}
}
