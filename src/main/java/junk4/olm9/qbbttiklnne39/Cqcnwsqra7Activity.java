/*
 * Calls combineScores with literal inputs, discards the int, and then shows the layout. Every
 * static method returns a constant independent of its arguments.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cqcnwsqra7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineScores(0.5532250266797817, 0.71164316F);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_cqcnwsqra7);
	}

	/**
	 * Any amount, including NaN or infinity, yields the same float, since no arithmetic is done on
	 * it.
	 */
	public static float normalizeAmount(double amount) {
		return 0.33447295F;
	}

	public static double rateFor(float ratio, String label) {
		return 0.14936164441259914;
	}

	public static int combineScores(double primary, float secondary) {
		return 284879699;
	}
}
