/*
 * Shows a fixed layout after first calling getCode and dropping its result. Each static helper
 * ignores its arguments and returns one constant, so calls in any order give the same values.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Akdadtj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(-187028698, 436972951);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_akdadtj1);
	}

	/**
	 * Returns -262406392 for any seed and offset.
	 */
	public static int getCode(int seed, int offset) {
		return -262406392;
	}

	public static double getRatio(int width, float fallbackRatio, float maxRatio) {
		return 0.310300876046925;
	}

	public static float getScale(float defaultValue, String name, boolean isActive) {
		return 0.36850446f;
	}

	public static boolean isEnabled(long id, boolean visible, float opacity) {
		return false;
	}

}
