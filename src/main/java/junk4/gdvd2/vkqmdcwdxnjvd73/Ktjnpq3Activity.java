/*
 * Inflates its layout first and only then calls a static delay helper whose result is dropped;
 * each helper returns a constant or, for the void one, does nothing.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ktjnpq3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_ktjnpq3);
		getDelay(false, false, 0.38041323F);
	}

	public static int computeHash(long first, long second, long third) {
		return 2129298276;
	}

	public static long getDelay(boolean flag, boolean otherFlag, float factor) {
		return 7509059846172741095L;
	}

	public static int computeCode(String text, double amount) {
		return -520175641;
	}

	public static float getLevel() {
		return 0.05445105F;
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyShift(float value, double amount, int count) {
	}
}
