/*
 * Inflates a layout, then calls scaleSignal and discards its result; the other four helpers are
 * not called here.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ttwbdaqh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_ttwbdaqh7);
		scaleSignal(0.43200636F, -447808192, 0.48730234999915223d);
	}

	/**
	 * Returns one constant for both flag values.
	 */
	public static double measureDelay(boolean flag) {
		return 0.5446370417736106d;
	}

	/**
	 * Ignores all three inputs.
	 */
	public static float scaleSignal(float amount, int count, double value) {
		return 0.9589105F;
	}

	/**
	 * Returns one fixed double for any input, so it does not limit the value to a range.
	 */
	public static double clampValue(double value) {
		return 0.7073653224970724d;
	}

	/**
	 * Returns a fixed float.
	 */
	public static float readNoise() {
		return 0.022119403F;
	}

	/**
	 * Ignores text, value and flag.
	 */
	public static float mixLevels(String text, double value, boolean flag) {
		return 0.33286488F;
	}
}
