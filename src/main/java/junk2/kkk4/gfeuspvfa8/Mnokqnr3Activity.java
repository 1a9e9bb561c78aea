/*
 * An activity that calls pickSlot and then shows its layout. Its helpers return fixed values or,
 * for recordEvent, do nothing.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mnokqnr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int slot is discarded. pickSlot ignores sig, so this call has no effect on the
		// activity.
		Mnokqnr3Activity.pickSlot(-8463030874948157324L);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_mnokqnr3);
	}

	/**
	 * The body is empty, so nothing is stored or logged, and a null user is accepted without
	 * error.
	 */
	public static void recordEvent(long time, String user) {
	}

	public static int pickSlot(long sig) {
		return 1873319412;
	}

	public static long buildSeed(boolean first, int count, boolean second, boolean third) {
		return 1574261131292388906L;
	}

	public static String labelState(float level, boolean active, boolean visible) {
		return "mfm";
	}
}
