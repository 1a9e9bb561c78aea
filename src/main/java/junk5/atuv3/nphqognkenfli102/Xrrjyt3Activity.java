/*
 * Calls isHidden, ignores the answer and inflates a layout, so nothing is hidden.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xrrjyt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isHidden(0.5361278619981331d);
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_xrrjyt3);
	}

	/**
	 * Returns false for every value.
	 */
	public static boolean isHidden(double value) {
		return false;
	}

	/**
	 * Returns one literal for any amount.
	 */
	public static String nameFor(float amount) {
		return "iiu";
	}

	/**
	 * Returns one weight for both flag values.
	 */
	public static float pickWeight(boolean flag) {
		return 0.8359679F;
	}
}
