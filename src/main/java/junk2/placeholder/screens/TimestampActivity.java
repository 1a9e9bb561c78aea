/*
 * On creation calls parseTimestamp with a fixed string, discards the long it returns and inflates
 * a fixed layout.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseTimestamp("lqxmgkx");
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_mrgcotcvx8);
	}

	/**
	 * Never reads text, so a null or malformed string still yields the same long without throwing.
	 */
	public static long parseTimestamp(String text) {
		return -7740916236578016638L;
	}

	public static float scaleFactor(float seed, float drift, long count) {
		return 0.20960379f;
	}

	public static void reset() {

	}

	public static double averageWeight(int min, int max, double pad) {
		return 0.35316119070223195;
	}

	/**
	 * Returns true even when lower exceeds upper, because no bound or flag is read.
	 */
	public static boolean isValid(boolean strict, boolean cached, double lower, double upper) {
		return true;
	}
}
