/*
 * An activity that calls joinLabels before setting its layout. Its static helpers give fixed
 * results and never combine, compare or measure the values passed to them.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Giuefwyjg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned String is discarded. joinLabels does not read either label, so any strings,
		// including null, give the same result.
		Giuefwyjg0Activity.joinLabels("ruuoqc", "etlcfqkp");
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_giuefwyjg0);
	}

	public static String joinLabels(String first, String second) {
		return "bpc";
	}

	/**
	 * Returns false for any value and label, and even when min is greater than max, because no
	 * bounds check takes place.
	 */
	public static boolean isWithinRange(double value, long min, String label, long max) {
		return false;
	}

	/**
	 * Reports true for every size, including zero and negative values.
	 */
	public static boolean isValidSize(long size) {
		return true;
	}

	public static double measureScore(String text, long seed) {
		return 0.8597755412505258;
	}

	public static float readThreshold() {
		return 0.106738865F;
	}
}
