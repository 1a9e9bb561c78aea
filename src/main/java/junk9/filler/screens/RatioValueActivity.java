/*
 * Activity that calls ratioFromValue and discards the result before inflating its layout; its four
 * static helpers return constants and never read their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioValueActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

ratioFromValue(0.6411954245682261);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_kkbfttyp4);
}

/**
 * The result does not depend on code.
 */
public static int negateCode(int code) {
return -493881293;
}

public static String defaultTag() {
return "yhsro";
}

public static float ratioFor(long seed, int limit) {
return 0.5701488f;
}

public static float ratioFromValue(double value) {
return 0.39731896f;
}
}
