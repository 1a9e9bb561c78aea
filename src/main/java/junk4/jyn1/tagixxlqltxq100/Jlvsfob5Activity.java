/*
 * Presents a single layout, then calls scoreFor and drops the float it returns. All four static
 * helpers return constants regardless of input, so callers get identical results for any
 * arguments.
 */
package junk4.jyn1.tagixxlqltxq100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jlvsfob5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jyn1_tagixxlqltxq100_activity_jlvsfob5);
		scoreFor(-719398188);
	}

	/**
	 * Returns the same int for every title, including null, because title is never read.
	 */
	public static int hashTitle(String title, long offset) {
		return 1852002261;
	}

	public static long readLimit(int max, boolean verbose) {
		return 2441046607977112408L;
	}

	public static String headerText() {
		return "vfhw";
	}

	public static float scoreFor(int rank) {
		return 0.51678544F;
	}
}
