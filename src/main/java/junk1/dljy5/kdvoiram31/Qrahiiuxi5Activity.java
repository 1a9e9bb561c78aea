/*
 * Screen that runs validateInput on fixed values before setting its layout. validateInput always
 * returns true, so it rejects no input, and the other helpers return constants or do nothing.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qrahiiuxi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(1111663277, false, 0.09870416f, 0.117447615f);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_qrahiiuxi5);
	}

	public static boolean validateInput(int key, boolean flag, float mmsiA, float mmsiB) {
		return true;
	}

	public static void prepare() {
	}

	/**
	 * Returns the same negative long whatever baseValue is.
	 */
	public static long computeDelay(double baseValue) {
		return -5427667175350026878L;
	}

	public static long sumTicks(double dVal, double dVal2) {
		return -260389828057543597L;
	}

	public static void notifyChange(boolean flag) {
	}
}
