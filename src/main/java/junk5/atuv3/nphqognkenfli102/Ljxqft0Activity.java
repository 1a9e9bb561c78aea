/*
 * Calls isSupported, ignores the answer and inflates a layout; the four other helpers are not
 * called here.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ljxqft0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSupported();
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_ljxqft0);
	}

	/**
	 * Returns the same seed for every count and flag.
	 */
	public static long seedFor(int count, boolean flag) {
		return -4475691695080679175L;
	}

	/**
	 * Returns true unconditionally.
	 */
	public static boolean isSupported() {
		return true;
	}

	/**
	 * Ignores text and both flags.
	 */
	public static double scoreOf(String text, boolean flag, boolean otherFlag) {
		return 0.7872449818875635d;
	}

	/**
	 * Returns one float for any inputs.
	 */
	public static float blendValue(String text, float amount, int count, float otherAmount) {
		return 0.63831264F;
	}

	/**
	 * Has an empty body, so nothing is written out.
	 */
	public static void flushBuffer(long total, int count) {
	}
}
