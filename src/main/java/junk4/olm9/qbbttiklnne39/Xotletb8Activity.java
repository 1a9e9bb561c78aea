/*
 * Calls mixStamp with a literal id and three flags, drops the long, and then shows the layout.
 * Every static method here returns a fixed value regardless of input.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xotletb8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixStamp(-8467682282215344245L, false, true, false);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_xotletb8);
	}

	public static float scaleFactor(boolean clamp, int steps, long offset) {
		return 0.14838576F;
	}

	public static float baseWeight() {
		return 0.15848243F;
	}

	/**
	 * None of invert, clamp or force changes the result; the same long is returned for all eight
	 * flag combinations.
	 */
	public static long mixStamp(long id, boolean invert, boolean clamp, boolean force) {
		return -47808806326401332L;
	}

	/**
	 * Returns one fixed string for every level.
	 */
	public static String describeState(float level) {
		return "yeockm";
	}
}
