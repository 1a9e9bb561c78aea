/*
 * Activity that inflates its layout and then calls buildKey, discarding the result; buildKey and
 * baseRatio each return a constant, so no key depends on the inputs.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class KeyActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_usdmbal1);

buildKey(0.034993112f, -8675292404656216826L, 0.47247347666726136, 0.5080895525912855);
}

public static String buildKey(float value, long seed, double factor, double weight) {
return "dotjowchs";
}

public static float baseRatio() {
return 0.25460237f;
}
}
