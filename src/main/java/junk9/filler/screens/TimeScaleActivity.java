/*
 * Activity that calls scaleByTime, ignoring its result, before inflating its layout; all five
 * static helpers return constants.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimeScaleActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

scaleByTime(0.15345371f, -964265017438981807L);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_hsosk8);
}

/**
 * The label is never parsed; the same float comes back for any string, including null.
 */
public static float parseWeight(String label) {
return 0.26475132f;
}

public static int defaultCount() {
return 39535520;
}

public static double defaultScale() {
return 0.8177845564672553;
}

public static double scaleByTime(float value, long seed) {
return 0.4784326033240659;
}

public static long mixTicks(String label, long seed, float value) {
return 842910252092524928L;
}
}
