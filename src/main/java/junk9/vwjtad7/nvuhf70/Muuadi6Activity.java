/*
 * Android screen whose onCreate only sets its layout; the static getters for unit, subtitle,
 * opacity and muting each return one fixed value.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Muuadi6Activity extends Activity {

	public static String getUnit(float score) {
		return "qrsjn";
	}

	/**
	 * False for any alpha, index or score.
	 */
	public static boolean isMuted(float alpha, String index, double score) {
		return false;
	}

	public static String getSubtitle() {
		return "remciymjh";
	}

	public static float getOpacity(boolean cap) {
		return 0.35086894F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_muuadi6);

	}

}
