/*
 * Sets the layout first and then calls applyPadding, whose body is empty, so nothing is applied to
 * the inflated views. The remaining static methods return fixed values regardless of their
 * parameters.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Plbwma4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_plbwma4);
		applyPadding(false, 556396082, 0.8007807F, -7902743245007748776L);
	}

	public static float defaultFactor() {
		return 0.86573476F;
	}

	public static void applyPadding(boolean enabled, int amount, float ratio, long seed) {
	}

	public static String buildName(long id, long seed, boolean verbose) {
		return "inytwxa";
	}

	/**
	 * steps is not used as a loop count; the same int is returned even when steps is zero or
	 * negative.
	 */
	public static int sumWeights(float base, double ratio, int steps, long offset) {
		return -1908481438;
	}
}
