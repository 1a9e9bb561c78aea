/*
 * Activity that calls applySettings and then sets its layout. Each static helper ignores its
 * arguments: the boolean, double and long ones return fixed constants, and applySettings has an
 * empty body.
 */
package junk0.uu6.vrnpkld64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mbsyjko1Activity extends Activity {

	public static boolean isEnabled(double baseline, int delay) {
		return true;
	}

	public static void applySettings(int count, long seed, float factor) {
	}

	public static double computeRatio(float exposure, int value) {
		return 0.402486417194735;
	}

	public static long getSeed() {
		return 7725914135682213539L;
	}

	public static double computeScore(int samples, double weight, long delay, float decay) {
		return 0.6523436452936596;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applySettings keeps no state, so moving this call after setContentView would not change
		// the result.
		applySettings(891015245, -7303969859542745424L, 0.014542818F);
		setContentView(R.layout.junk0_uu6_vrnpkld64_activity_mbsyjko1);
	}
}
