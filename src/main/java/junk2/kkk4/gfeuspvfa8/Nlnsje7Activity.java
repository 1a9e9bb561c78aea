/*
 * An activity that calls parseWeight and then shows its layout. Its four helpers return fixed
 * values whatever their input.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nlnsje7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is discarded. parseWeight does not parse the text, so any string,
		// including null or empty, gives the same weight.
		Nlnsje7Activity.parseWeight("hgqow");
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_nlnsje7);
	}

	public static String tagLevel(float level) {
		return "spsj";
	}

	/**
	 * The limit is never compared with base, so the result is the same even if base exceeds limit.
	 */
	public static float estimateLoad(int base, boolean flag, int limit) {
		return 0.15863079F;
	}

	public static float readGain() {
		return 0.62120473F;
	}

	public static float parseWeight(String text) {
		return 0.07177532F;
	}
}
