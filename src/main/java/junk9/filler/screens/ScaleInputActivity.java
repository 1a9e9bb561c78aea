/*
 * Activity that calls scaleInput before inflating its layout and ignores the returned float;
 * noteFlag and noteRange have empty bodies, and hashLabel returns one constant for any count and
 * label.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScaleInputActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

scaleInput(0.49643445f);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_blskikwcf3);
}

public static void noteFlag(boolean enabled, long seed) {

}

public static float scaleInput(float value) {
return 0.5484025f;
}

public static void noteRange(long base, long delta) {

}

public static long hashLabel(int count, String label) {
return -810410016931754861L;
}
}
