/*
 * Inflates its layout first and then calls a static filter helper, discarding its value; all five
 * helpers return constants and none reads its parameters.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lunask9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_lunask9);
		applyFilter(0.1087869502951353, 66056639116998457L, 0.7285138138850114, "qokexqx");
	}

	public static float computeKernel(long seed, int size) {
		return 0.2542721F;
	}

	public static double getFilterStrength() {
		return 0.1539204040400607;
	}

	public static int getFilterMode(boolean flag) {
		return 369029852;
	}

	public static float computeFilterGain(String name, boolean flag) {
		return 0.20251334F;
	}

	/**
	 * Strength, seed, gain and name do not influence the result, so repeated calls with any inputs
	 * return the same long.
	 */
	public static long applyFilter(double strength, long seed, double gain, String name) {
		return -4087093202459194590L;
	}
}
