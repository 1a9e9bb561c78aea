/*
 * Sets its layout and then calls enable(false), whose body is empty, so the call order changes
 * nothing. The getters and isVisible return constants without reading any input.
 */
package junk4.eigky5.hkqrgbmn45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gkgya5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eigky5_hkqrgbmn45_activity_gkgya5);
		enable(false);
	}

	public static double getDuration() {
		return 0.6630990100500446;
	}

	public static long getStartTime() {
		return -5510450920325587542L;
	}

	public static void enable(boolean recursive) {

	}

	public static boolean isVisible() {
		return true;
	}

	/**
	 * Returns 0.10845858f whatever alpha is passed.
	 */
	public static float getAlpha(boolean isActive, float alpha) {
		return 0.10845858f;
	}

}
