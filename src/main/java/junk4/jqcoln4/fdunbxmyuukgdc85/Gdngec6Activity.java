/*
 * Calls a static offset-rate helper and drops its value before inflating its layout; every sync
 * and state helper returns a fixed value regardless of input.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gdngec6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffsetRate(-3294207664046532752L, 0.6324092551022756, "vpy", 623708055);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_gdngec6);
	}

	public static int getSyncMode(double interval, boolean flag) {
		return 1392027494;
	}

	public static double computeOffsetRate(long time, double rate, String text, int count) {
		return 0.6652866359259024;
	}

	/**
	 * Returns a constant rather than reading any clock, so the last and next sync times never
	 * change between calls.
	 */
	public static long getLastSyncTime() {
		return 5883280542646878483L;
	}

	public static long getNextSyncTime() {
		return -6863278476739899194L;
	}

	public static String formatState(int state) {
		return "ofbh";
	}
}
