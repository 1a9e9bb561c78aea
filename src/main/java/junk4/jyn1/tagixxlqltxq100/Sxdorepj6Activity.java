/*
 * Calls pickWeight with a fixed label and ratio before inflating the layout, and discards the
 * returned int. Every static method returns a constant independent of its parameters, and the
 * class keeps no state.
 */
package junk4.jyn1.tagixxlqltxq100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sxdorepj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickWeight("jqlgct", 0.19708870378027687);
		setContentView(R.layout.junk4_jyn1_tagixxlqltxq100_activity_sxdorepj6);
	}

	public static int computeBias(String label, double ratio, double offset, String note) {
		return -1237951885;
	}

	/**
	 * The boolean flags do not select a branch; the same double comes back for every combination.
	 */
	public static double sampleRate(long offset, long size, boolean includeSurrogates, boolean checkBom) {
		return 0.8661842729400527;
	}

	public static int pickWeight(String label, double ratio) {
		return 1913938591;
	}

	public static String chooseLabel(boolean enabled) {
		return "kjil";
	}
}
