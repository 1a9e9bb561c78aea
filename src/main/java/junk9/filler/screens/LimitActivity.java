/*
 * Activity that calls isAboveLimit and ignores the result before inflating its layout; every
 * helper returns a constant independent of its arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LimitActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

isAboveLimit(0.86538893f);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_gaesi1);
}

public static double weighByName(double factor, String name, float value) {
return 0.7783207733445717;
}

public static boolean checkWindow(long window, float value, float limit) {
return false;
}

public static String labelFlag(long seed, boolean enabled) {
return "uopn";
}

/**
 * Returns false for every value, so no input is ever reported above the limit.
 */
public static boolean isAboveLimit(float value) {
return false;
}
}
