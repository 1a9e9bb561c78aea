/*
 * Activity that calls buildKey with two coordinates and a seed, drops the key and sets its layout.
 * All five static helpers ignore their inputs: getCoefficient, computeBias and buildKey return
 * constants, isMatch returns false for every comparison, and warmUp does nothing.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pvsnqjqga9Activity extends Activity {

	public static double getCoefficient(float ratio) {
		return 0.28737167572239375;
	}

	public static void warmUp() {
	}

	public static boolean isMatch(float value, int expected, String actual, float threshold) {
		return false;
	}

	public static float computeBias(float fudge, boolean flag, boolean bias) {
		return 0.08188635F;
	}

	public static String buildKey(double x, double y, long seed) {
		return "jhdxvg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.5224322820088902, 0.9267001994951082, 7821925246848566729L);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_pvsnqjqga9);
	}
}
