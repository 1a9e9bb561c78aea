/*
 * Activity that calls tagForToggle with false before inflating its layout; both string helpers
 * return fixed strings regardless of arguments, and the returned tag is discarded.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ToggleActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

tagForToggle(false);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_imduunxyi10);
}

public static String labelFor(int code, float value, int limit) {
return "bqouax";
}

public static String tagForToggle(boolean enabled) {
return "yai";
}
}
