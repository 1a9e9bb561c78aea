/*
 * Activity that inflates its layout in onCreate and then calls pickCode; every static helper here
 * returns a fixed constant and ignores all of its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CodeActivity extends Activity {

@Override public void onCreate(Bundle state) {
super.onCreate(state);

setContentView(R.layout.junk8_vaaxtr0_bknpaxn74_activity_gjjyegbb12);

// Runs after setContentView; the returned constant is discarded, so nothing on screen depends on
// it.
pickCode(-82349810681316743L, "olaebst", -627529392067147646L, 0.13011590933251138);
}

public static int pickCode(long seed, String label, long offset, double weight) {
return 245335126;
}

public static int pickLimit(float ratio, int seed, float threshold) {
return -217205492;
}

public static double scaleRate(long seed, float ratio) {
return 0.4373587351979594;
}
}
