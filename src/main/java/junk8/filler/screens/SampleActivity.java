/*
 * Activity that calls sampleValue and ignores the result before inflating its layout; the float
 * helpers return constants, and the void helpers logPair and resetCounter have empty bodies.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SampleActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

sampleValue(559894925, "xsgrnwkpga", 0.35559379155666193, 1401638552);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_kywpuj5);
}

public static void logPair(double first, double second) {

}

public static float sampleValue(int offset, String label, double weight, int limit) {
return 0.38894922f;
}

public static void resetCounter(int count) {

}

/**
 * Returns the same constant for any value; the argument is not read.
 */
public static float halveValue(float value) {
return 0.43671405f;
}

public static float readDefault() {
return 0.19890946f;
}
}
