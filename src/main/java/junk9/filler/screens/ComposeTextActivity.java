/*
 * Activity that calls composeText and drops the result before inflating its layout; composeText
 * returns one fixed string without reading prefix, offset, enabled or label, and scaleSpan returns
 * a constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ComposeTextActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

composeText("yevaj", 1416852430, true, "ebreuvg");

setContentView(R.layout.junk9_aoa2_kreqst15_activity_vusdfbs2);
}

public static String composeText(String prefix, int offset, boolean enabled, String label) {
return "cofrrn";
}

public static double scaleSpan(double weight, float value) {
return 0.29590509997219294;
}
}
