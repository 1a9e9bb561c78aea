/*
 * Android screen that calls getSeed with a fixed argument before inflating its layout; getSeed and
 * getAlpha both return constants, so their parameters do not affect results.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kcrqvjug9Activity extends Activity {

	public static long getSeed(double enabled) {
		return -4581857047599446775l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSeed(0.029912934211887787d);
		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_kcrqvjug9);

	}

	public static float getAlpha(boolean length, double sampleSet,
			boolean count, double margin) {
		return 0.71802366F;
	}

}
