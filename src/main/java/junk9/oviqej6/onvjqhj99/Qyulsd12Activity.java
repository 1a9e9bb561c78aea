/*
 * Android screen that, when created, calls isVisible with literal arguments and then shows its
 * layout. Every static helper here returns a fixed value.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qyulsd12Activity extends Activity {

	public static String getHint(boolean sampleSet, double mult,
			float threshold, float precision) {
		return "scla";
	}

	public static float getSpacing(boolean switchParam, float threshold,
			boolean clockwise) {
		return 0.8662995F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVisible(0.8323732F, 0.13245656296393926d, "iigtql", "slqpajnlxo");
		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_qyulsd12);

	}

	/**
	 * Answers false for any index, margin, label or segment.
	 */
	public static boolean isVisible(float index, double margin, String label,
			String segment) {
		return false;
	}

}
