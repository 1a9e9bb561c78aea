/*
 * Shows a single layout when created, first calling a static helper whose boolean result is
 * dropped; every helper here returns a constant and never reads its arguments, so calls have no
 * side effects.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cdcbcim1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(true, 0.1381365F);
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_cdcbcim1);
	}

	public static boolean checkThreshold(float value, double low, double high) {
		return false;
	}

	public static boolean isEnabled(boolean flag, float level) {
		return false;
	}

	public static float computeRatio(boolean flag, double base, float numerator, float denominator) {
		return 0.45749176F;
	}
}
