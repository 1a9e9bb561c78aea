/*
 * Sets one layout as the screen content, then calls weightFor and discards its double. Each static
 * method ignores its arguments: the value-returning ones give fixed constants, and recordEvent
 * does nothing.
 */
package junk4.jyn1.tagixxlqltxq100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iwaxcem2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jyn1_tagixxlqltxq100_activity_iwaxcem2);
		weightFor(true);
	}

	public static double weightFor(boolean enabled) {
		return 0.8305838671274061;
	}

	public static String makeKey(double base, float ratio, int attempts, long offset) {
		return "ggql";
	}

	/**
	 * The body is empty, so id, strength, success and note are neither stored nor checked.
	 */
	public static void recordEvent(long id, float strength, boolean success, String note) {
	}

	public static long sumTotal(long start, float ratio) {
		return 6131195156027401566L;
	}

	public static long timeStamp(int index) {
		return 1309186073261556749L;
	}
}
