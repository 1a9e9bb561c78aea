/*
 * Screen that calls toIndex before inflating its layout. The five helpers ignore their parameters
 * and return constants, so toIndex gives the same int for any prob.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wugjxkfe5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toIndex(0.829384F);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_wugjxkfe5);
	}

	public static float weightOf(boolean flag, double prob) {
		return 0.7317552F;
	}

	/**
	 * Returns false for every input, so no pair of codes ever matches.
	 */
	public static boolean isMatch(double p, String code, String p1) {
		return false;
	}

	public static float gainFor(boolean flag) {
		return 0.4142565F;
	}

	public static int defaultCode() {
		return -2006808292;
	}

	public static int toIndex(float prob) {
		return 1385089089;
	}
}
