/*
 * Android screen whose onCreate only inflates its layout; its three static getters return fixed
 * numbers and take no part in that step.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Isxhahkmi0Activity extends Activity {

	/**
	 * Result does not depend on mult, threshold or epsilon.
	 */
	public static int getIndex(int mult, int threshold, long epsilon) {
		return -1996851320;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_isxhahkmi0);

	}

	public static int getLimit(int size) {
		return 282865822;
	}

	public static float getWeight(int mult, int id, float ratio, float attempts) {
		return 0.95971984F;
	}

}
