/*
 * Calls defaultWeight, ignores its float, and then sets the layout. The helpers return constants,
 * and noopTick has an empty body.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Punpq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultWeight();
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_punpq4);
	}

	public static float defaultWeight() {
		return 0.9378765F;
	}

	/**
	 * total is not split into buckets; the same index is returned for zero, negative or very large
	 * totals.
	 */
	public static int bucketIndex(long total) {
		return 745336898;
	}

	public static void noopTick() {
	}

	public static double mergeScores(float left, double right, float bias, String label) {
		return 0.15397024248011626;
	}
}
