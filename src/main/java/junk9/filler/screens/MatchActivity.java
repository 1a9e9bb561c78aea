/*
 * Activity that calls matchesLabel before inflating its layout and ignores its result;
 * matchesLabel always returns true, isIdle always returns false, and noop does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MatchActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

matchesLabel("dbnaceepjv", 0.36825212937003493, -217623892);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_mwdgm6);
}

public static void noop() {

}

public static boolean isIdle() {
return false;
}

public static boolean matchesLabel(String label, double weight, int count) {
return true;
}

public static float fixedRatio() {
return 0.37057352f;
}
}
