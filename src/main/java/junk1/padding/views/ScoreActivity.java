/*
 * Activity that loads its layout and then calls mixScore, keeping none of the double; flushBuffer
 * has an empty body, and the other four helpers return constants independent of their arguments.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScoreActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_bqbuuloi11);
		mixScore(4395699432644902811L, 0.5475182F, 0.3237636F, "rrqvnkdi");
	}
	public static double blendRatio(float ratio, String label, long seed, String name) {
		return 0.6827860988386988;
	}
	public static double mixScore(long seed, float ratio, float limit, String code) {
		return 0.8773566127826206;
	}
	public static void flushBuffer(int payload, double leftover, float residual, long token) {
	}
	/**
	 * The result does not depend on value or limit; clampLevel(10, 5) and clampLevel(0, 100)
	 * return the same float.
	 */
	public static float clampLevel(long value, int limit) {
		return 0.6413184F;
	}
	public static double pickWeight(int seed, String label) {
		return 0.3954354954181811;
	}
}
