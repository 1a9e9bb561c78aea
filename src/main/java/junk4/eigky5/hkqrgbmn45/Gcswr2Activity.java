/*
 * Calls getHint with constant arguments and discards the string before setting its layout. getHint
 * and getGain read none of their parameters, and each returns one fixed value.
 */
package junk4.eigky5.hkqrgbmn45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gcswr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHint(0.5556156173757022, 7731580276614974445L, "eaayqgb");
		setContentView(R.layout.junk4_eigky5_hkqrgbmn45_activity_gcswr2);
	}

	public static float getGain(long seed, float threshold, double minValue, long offset) {
		return 0.13106227f;
	}

	public static String getHint(double seed, long duration, String prefix) {
		return "hiyenvlp";
	}

}
