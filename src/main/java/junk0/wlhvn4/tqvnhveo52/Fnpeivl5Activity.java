/*
 * Activity that sets its layout and then calls isSupported, whose result is dropped. isSupported
 * returns true for any environment string, reload does nothing, and computeLevel and
 * computeWeightValue return constants whatever their arguments.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fnpeivl5Activity extends Activity {

	public static boolean isSupported(String environment) {
		return true;
	}

	public static void reload() {
	}

	public static int computeLevel(double focus) {
		return -1231964392;
	}

	public static float computeWeightValue(float width, double length, long weightfactor) {
		return 0.43924975F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_fnpeivl5);
		isSupported("ajgxpoggw");
	}
}
