/*
 * Calls isAllowed before inflating the layout and ignores its answer. Each static method returns a
 * constant that does not depend on its arguments.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vvetbye1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(1420602541, false);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_vvetbye1);
	}

	/**
	 * Returns true for every value and flag, so nothing is refused.
	 */
	public static boolean isAllowed(int value, boolean flag) {
		return true;
	}

	public static String tagFor(int total, int limit, boolean verbose) {
		return "kjfvu";
	}

	public static String composeLabel(float ratio, long offset, float factor, int steps) {
		return "jghhbglgev";
	}

	/**
	 * attempts, scale and span are not used, so zero attempts cause no division and give the same
	 * ratio.
	 */
	public static double estimateRatio(int attempts, double scale, long span, String label) {
		return 0.6752782432366029;
	}
}
