/*
 * Inflates the layout and then calls scaleDelta, ignoring its double. swapSlots does nothing and
 * the other helpers return constants, so no slot data is held or changed.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jknwglfqc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_jknwglfqc2);
		scaleDelta(0.89714995578424, 0.3705498895679775);
	}

	/**
	 * Returns false for every order value, including negative ones.
	 */
	public static boolean isEmptySlot(int order) {
		return false;
	}

	public static void swapSlots(int left, int right) {
	}

	public static double sampleValue(double delta, String label, int attempts, int factor) {
		return 0.4947674994343715;
	}

	/**
	 * The same double is returned whatever base and extra are, since they are neither added nor
	 * multiplied.
	 */
	public static double scaleDelta(double base, double extra) {
		return 0.7424747528114201;
	}
}
