/*
 * Shows one screen from its layout; after that, a getter returning a fixed double is called and
 * its value dropped, and the other helpers also return literals.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ddpvi4Activity extends Activity {
	/**
	 * start, end and rate are not used, so reversed or equal bounds still give the same long.
	 */
	public static long computeWindowTicks(int start, int end, double rate) {
		return -7880439425264604689L ;
	}
	public static float getSpacingFactor(int level) {
		return 0.513625F ;
	}
	public static float mixAccentRatio(String color, long seed, boolean dark, float amount) {
		return 0.582641F ;
	}
	/**
	 * Returns one fixed string whether or not uppercase is set.
	 */
	public static String buildHeadingLabel(boolean uppercase, float size) {
		return "fxfo" ;
	}
	public static double getCornerRadius() {
		return 0.32868228009288203 ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_ddpvi4);
		// Runs after setContentView; the getter has no side effects, so its position is free.
		this.getCornerRadius() ;
	}
}
