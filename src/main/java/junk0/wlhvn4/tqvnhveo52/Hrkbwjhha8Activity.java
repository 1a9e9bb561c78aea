/*
 * Activity whose onCreate only sets its layout and calls none of its helpers. computeKey and
 * computeGain return fixed values without reading their arguments, and applyDelta has an empty
 * body, so it changes nothing for any start, end or scale.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hrkbwjhha8Activity extends Activity {

	public static long computeKey(String indexLabel, String weightlabel, float bias) {
		return -440581481283801216L;
	}

	public static void applyDelta(double start, long offset, float scale, double end) {
	}

	public static float computeGain(double magnitude, String low, float high, int precision) {
		return 0.4847706F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_hrkbwjhha8);
	}
}
