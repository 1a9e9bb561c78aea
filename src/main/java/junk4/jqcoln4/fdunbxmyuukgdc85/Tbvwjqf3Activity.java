/*
 * Calls a contrast key helper and drops its result before inflating its layout; the contrast
 * helpers return constants that do not depend on their inputs.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tbvwjqf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeContrastKey(0.4684701F, "fbkibles", -121271234664181491L);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_tbvwjqf3);
	}

	public static long computeContrastKey(float contrast, String name, long seed) {
		return 3960936715633734077L;
	}

	public static boolean isHighContrast(boolean flag) {
		return true;
	}

	/**
	 * The low and high bounds are fixed values, so callers get the same pair on every call
	 * whatever contrast is passed to getContrastHigh.
	 */
	public static double getContrastLow() {
		return 0.7190472152982177;
	}

	public static double getContrastHigh(float contrast) {
		return 0.871698232941421;
	}

	public static float computeContrastRatio(float contrast) {
		return 0.66054565F;
	}
}
