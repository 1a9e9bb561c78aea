/*
 * Sets a layout after a call to isReady whose boolean result is dropped. The other static helpers
 * also return fixed values regardless of input, and reset does nothing.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jvtwwfw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(5596210976966003847L, -500328828283713210L);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_jvtwwfw8);
	}

	public static float getWeight(String input) {
		return 0.81487495f;
	}

	/**
	 * Always returns true, so callers branching on it never see false.
	 */
	public static boolean isReady(long id, long offset) {
		return true;
	}

	public static long getOffset(float opacity, long duration, long factor) {
		return -5757078940192421024L;
	}

	public static String getTitle(boolean isEnabled, long id, float defaultValue) {
		return "trsafg";
	}

	public static void reset(boolean force) {

	}

}
