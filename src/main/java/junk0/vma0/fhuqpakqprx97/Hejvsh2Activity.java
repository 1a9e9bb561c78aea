/*
 * Activity that sets its layout first and then calls isInBounds, whose false result is dropped.
 * All four static helpers return constants without reading their arguments, so isInBounds reports
 * false for every point and computeDistance accepts a null key.
 */
package junk0.vma0.fhuqpakqprx97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hejvsh2Activity extends Activity {

	public static boolean isInBounds(double x, double y) {
		return false;
	}

	public static long computeOffset(boolean sign, boolean forward, int unit, boolean snap) {
		return -5075546063337355438L;
	}

	public static float computeAlpha(double scale, float bias, double inset, long offset) {
		return 0.51306635F;
	}

	public static double computeDistance(String key, float value, long factor) {
		return 0.6483919611450222;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vma0_fhuqpakqprx97_activity_hejvsh2);
		// This runs after setContentView, but isInBounds touches no views, so the two calls could
		// run in either order.
		isInBounds(0.26440516941640957, 0.25949246142442683);
	}
}
