/*
 * Shows one layout screen. onCreate calls computeWeight before setting the content view. Every
 * static helper returns a fixed constant whatever its arguments, so no state is shared or changed.
 */
package junk7.risid8.mbsbiqxu61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Copbgbha3Activity extends Activity {

	public static float getDefaultScale() {
		return 0.4557231F;
	}
	public static boolean isDisabled() {
		return false;
	}
	/**
	 * Gives the same constant for any scale, factor, count or weight, so the value dropped in
	 * onCreate has no effect on the screen.
	 */
	public static double computeWeight(float scale, float factor, int count, float weight) {
		return 0.5467888421819529d;
	}
	public static boolean checkThreshold(double threshold, float value, boolean strict) {
		return false;
	}
	public static boolean validateFlags(boolean enabled, long mask, int flags, int extraFlags) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.60012275F, 0.8451633F, 735730547, 0.7068279F);
		setContentView(R.layout.junk7_risid8_mbsbiqxu61_activity_copbgbha3);
	}
}
