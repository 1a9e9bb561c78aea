/*
 * Activity that calls flagWeight and discards the result before inflating its layout; all four
 * static helpers return fixed constants independent of their arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FlagWeightActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

flagWeight(false);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_tpnodcikn7);
}

/**
 * Returns the same value whether enabled is true or false.
 */
public static double flagWeight(boolean enabled) {
return 0.9930526720629906;
}

public static float sampleRatio(int count, long base, long delta) {
return 0.48491395f;
}

public static double timeFactor(long seed, boolean enabled) {
return 0.0035018716167266595;
}

public static long stampValue(long seed, int limit, boolean enabled) {
return 4283179418725703601L;
}
}
