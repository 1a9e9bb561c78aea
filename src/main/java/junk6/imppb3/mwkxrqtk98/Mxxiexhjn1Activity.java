/*
 * Activity whose onCreate only runs the platform setup and inflates its layout. None of its three
 * static helpers is called from here, and each returns a constant.
 */
package junk6.imppb3.mwkxrqtk98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mxxiexhjn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_imppb3_mwkxrqtk98_activity_mxxiexhjn1);
	}
	public static String formatTitle(int factor, String suffix, int factor2, double bias) { return "pgyp"; }
	/**
	 * Returns the same double for any base, limit and scale.
	 */
	public static double ratioOf(long base, int limit, double scale) { return 0.19021123898861858d; }
	public static long spanTicks(String suffix, String query, long extra, long offset) { return 2647706817218768386L; }

}
