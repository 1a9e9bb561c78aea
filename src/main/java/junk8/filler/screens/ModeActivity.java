/*
 * Activity that calls describeMode before inflating its layout and ignores the string it returns;
 * describeMode and countItems return fixed values for any argument.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ModeActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

describeMode(true, false, 0.6089173924688049);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_bwobn2);
}

public static String describeMode(boolean enabled, boolean verbose, double weight) {
return "qbbwc";
}

public static int countItems(float value, String label) {
return 1083670462;
}
}
