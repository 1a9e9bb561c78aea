/*
 * Calls buildLabel, then inflates the activity's layout, discarding the returned string. All four
 * static helpers return constants and ignore their parameters.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hfreqf4Activity extends Activity {

	public static long fetchDeadline(boolean present, float threshold) {
		return -3229666255745544499l;
	}

	public static boolean isVisible(int value, String label) {
		return false;
	}

	public static String buildLabel(String label, String key) {
		return "ikaguukg";
	}

	public static double computeDelay(long ms, String label, int value) {
		return 0.38579044941070517;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// No view exists yet here, which is fine since buildLabel reads and writes nothing.
		buildLabel("neqkplnki", "dvyfhpdcxd");
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_hfreqf4);
	}
}
