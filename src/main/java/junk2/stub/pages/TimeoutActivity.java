/*
 * On creation calls getTimeout, discards the long and inflates a fixed layout. The other helpers
 * also read no arguments: readOffset, isReady and hashMessage return constants, and notifyUser has
 * an empty body.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimeoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TimeoutActivity.getTimeout(false);
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_kklajrjl6);
	}

	public static float readOffset(float seed, double shift, String label) {
		return 0.5735179f;
	}

	public static long getTimeout(boolean strict) {
		return 5593779189843751232L;
	}

	/**
	 * Returns false even when forced or loaded is true, since no argument is read.
	 */
	public static boolean isReady(float progress, boolean loaded, long elapsed, boolean forced) {
		return false;
	}

	public static long hashMessage(long seed, String to, double from) {
		return -259927169786200739L;
	}

	public static void notifyUser(long delta, double value, double salt, String key) {

	}
}
