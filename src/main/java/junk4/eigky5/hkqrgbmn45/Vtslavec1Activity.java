/*
 * Calls isAllowed and ignores its result before setting the layout. The three helpers keep no
 * state and return fixed values regardless of their arguments.
 */
package junk4.eigky5.hkqrgbmn45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vtslavec1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.23818946f, 3122893786064920412L);
		setContentView(R.layout.junk4_eigky5_hkqrgbmn45_activity_vtslavec1);
	}

	public static boolean isAllowed(float opacity, long height) {
		return true;
	}

	public static double getMargin() {
		return 0.07419713434010466;
	}

	/**
	 * Returns true for every part, startX and threshold, without comparing them.
	 */
	public static boolean isInRange(float part, float startX, int threshold) {
		return true;
	}

}
