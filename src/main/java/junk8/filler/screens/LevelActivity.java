/*
 * Activity that calls adjustLevel and drops its result before inflating its layout; adjustLevel
 * and defaultRatio both return constants, so code, enabled and factor have no effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LevelActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

adjustLevel(-1995374632, false, 0.346005776563721);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_okmkumn9);
}

public static double defaultRatio() {
return 0.730205883280304;
}

public static float adjustLevel(int code, boolean enabled, double factor) {
return 0.9513725f;
}
}
