/*
 * Android screen whose onCreate calls getMode with literal arguments, discards the result and then
 * inflates its layout.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Etrbwpug5Activity extends Activity {

	/**
	 * Same value for any size and score.
	 */
	public static double computeBias(double size, int score) {
		return 0.15132160122041916d;
	}

	public static int getMode(double requestId, boolean timeout) {
		return 1346630086;
	}

	/**
	 * Empty body; none of the four arguments are read.
	 */
	public static void showNotice(String auth, float mode, double hint,
			long hint2) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getMode(0.8548707629103742d, false);
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_etrbwpug5);

	}

}
