/*
 * Screen that calls checkLimit before setting its layout. Every static helper here ignores its
 * parameters and returns one fixed value, so no result varies with its input.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Inxxrb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(5680756753394931798L);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_inxxrb2);
	}

	/**
	 * Returns false for any time value, including zero or a negative number.
	 */
	public static boolean checkLimit(long time) {
		return false;
	}

	public static long readTimeout(String key, float ratio, String suffix, int count) {
		return 7145228932824003321L;
	}

	public static double measureRatio(float ratio, boolean flag) {
		return 0.8359381427627205;
	}

	public static int computeLevel(double baseValue) {
		return 499797981;
	}
}
