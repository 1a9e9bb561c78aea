/*
 * Calls resetState, which does nothing, then inflates a layout; the other three helpers are not
 * called here.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Slpiofn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState(0.14334863F, true, 0.7450739550564542d);
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_slpiofn1);
	}

	/**
	 * Has an empty body, so no state changes.
	 */
	public static void resetState(float amount, boolean flag, double value) {
	}

	/**
	 * Returns one constant without reading either text, so null is harmless.
	 */
	public static float weighText(String text, float amount, double value, String otherText) {
		return 0.52430964F;
	}

	/**
	 * Has an empty body and keeps no sample.
	 */
	public static void recordSample(String text, double value, double otherValue, int count) {
	}

	/**
	 * Returns a fixed ratio.
	 */
	public static float readRatio() {
		return 0.07982409F;
	}
}
