/*
 * Activity that calls recordEvent, whose body is empty, before inflating its layout; formatLabel
 * returns the same string for any input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EventActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

recordEvent(5989532926504949181L, 108777766);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_ulviqh8);
}

public static String formatLabel(float value, double weight, String label) {
return "betivble";
}

public static void recordEvent(long seed, int count) {

}
}
