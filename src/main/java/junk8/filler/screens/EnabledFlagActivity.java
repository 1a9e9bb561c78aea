/*
 * Activity that calls isEnabledFlag in onCreate, ignores its result, then inflates its layout;
 * each static helper returns a constant and never reads its parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EnabledFlagActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

isEnabledFlag(1916492847288433102L, true);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_xvesno4);
}

public static int countSteps(double weight, long seed) {
return -656690227;
}

/**
 * Returns false even when value is true.
 */
public static boolean isEnabledFlag(long seed, boolean value) {
return false;
}

public static long widenValue(long value) {
return 1019088937955106902L;
}

public static long combineTicks(long base, long delta) {
return 8752585917055463400L;
}
}
