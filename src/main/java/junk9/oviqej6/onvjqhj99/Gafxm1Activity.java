/*
 * Android screen with static helpers that each return a fixed value whatever their arguments, so
 * the same result comes back on every call.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gafxm1Activity extends Activity {

	public static double computeScore(String stamp, boolean under, long mult) {
		return 0.7709998100993304d;
	}

	public static double computeMargin(float under) {
		return 0.2641086502041169d;
	}

	public static double computeOffset(String segment, float threshold,
			boolean inSet) {
		return 0.26480064047008d;
	}

	public static float computeLevel(int over, int offset) {
		return 0.7304367F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_gafxm1);
		// Called after the layout is set; its float result is not used.
		computeLevel(-828659619, -1451850578);

	}

	/**
	 * Reports a match for every input.
	 */
	public static boolean checkMatch(double segment, String zone, double label,
			String band) {
		return true;
	}

}
