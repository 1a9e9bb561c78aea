/*
 * Android screen that calls isSynced with literal arguments and then inflates its layout. The
 * static helpers return constants or, for adjustBounds, do nothing.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rpdgr2Activity extends Activity {

	/**
	 * Empty body; delta and step are not read.
	 */
	public static void adjustBounds(double delta, double step) {
	}

	public static long getNonce(int count, long interval) {
		return -4983352205267018234l;
	}

	/**
	 * True for every combination of item, playerPref and mult.
	 */
	public static boolean isSynced(boolean item, String playerPref, int mult) {
		return true;
	}

	public static int getBatchSize(float threshold) {
		return 1447475244;
	}

	public static double computeRadius(float mode, double delta, boolean size,
			float max) {
		return 0.6800788407227255d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isSynced(true, "vgjkpqm", -1981293006);
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_rpdgr2);

	}

}
