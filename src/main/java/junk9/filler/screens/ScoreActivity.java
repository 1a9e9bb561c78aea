/*
 * Activity that calls tagScore and discards the result before inflating its layout; tagScore and
 * scoreSample each return a fixed value no matter which arguments they receive.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScoreActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

tagScore(0.78774726f, 7862916083446670011L, -1563319110);

setContentView(R.layout.junk9_aoa2_kreqst15_activity_abhhhvp9);
}

public static float scoreSample(long seed, boolean enabled, int count, int limit) {
return 0.053992033f;
}

public static String tagScore(float value, long seed, int count) {
return "bfxfqsck";
}
}
