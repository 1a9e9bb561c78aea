/*
 * Calls a static factor helper, drops its result, then inflates its layout; both helpers return
 * constants independent of their arguments.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Khnmqohu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor(true);
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_khnmqohu0);
	}

	public static double getFactor(boolean flag) {
		return 0.6808919597571734;
	}

	/**
	 * Base, weight and bonus never affect the returned score.
	 */
	public static int computeScore(int base, float weight, double bonus) {
		return -1084774688;
	}
}
