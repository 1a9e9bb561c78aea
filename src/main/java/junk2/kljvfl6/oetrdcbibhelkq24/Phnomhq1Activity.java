/*
 * An activity that calls computeKey and then shows its layout. Its three helpers each return a
 * constant and never read their arguments.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Phnomhq1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int key is discarded. computeKey returns the same value for any two ints, seed and
		// factor.
		Phnomhq1Activity.computeKey(-1001180565, -1216728042, 1520039648120552327L,
				0.34962823578288227D);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_phnomhq1);
	}

	public static int computeKey(int first, int second, long seed, double factor) {
		return -2109455060;
	}

	/**
	 * Returns the same double for any long, including Long.MIN_VALUE.
	 */
	public static double convertLevel(long value) {
		return 0.8126116044382056D;
	}

	/**
	 * Returns the same weight whatever level, offset and base are.
	 */
	public static double estimateWeight(float level, long offset, double base) {
		return 0.15451833780424362D;
	}
}
