/*
 * An activity that sets its layout and then calls readScale. Its helpers return fixed values, or
 * do nothing in the case of logEntry.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qglklrmjo7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_qglklrmjo7);
		// Runs after setContentView, and its float result is dropped. readScale returns the same
		// value whether enabled is true or false.
		Qglklrmjo7Activity.readScale(true);
	}

	public static float readScale(boolean enabled) {
		return 0.44655842F;
	}

	public static long fetchSeed() {
		return 8574135362581197274L;
	}

	/**
	 * The body is empty, so no message is written, even when message is null.
	 */
	public static void logEntry(double value, String message) {
	}

	/**
	 * Returns the same seed for every flag pair, even when low exceeds high.
	 */
	public static long deriveSeed(boolean first, boolean second, double low, double high) {
		return -5446877823046442095L;
	}
}
