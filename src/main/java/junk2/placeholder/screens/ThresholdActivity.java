/*
 * On creation calls computeThreshold, discards its result and inflates a fixed layout.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ThresholdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThresholdActivity.computeThreshold(-1143651533, 0.8869614519330397, false, 0.97407895f);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_burhopxb4);
	}

	/**
	 * Yields the same double for any arguments, including a negative sample size like the one
	 * onCreate passes.
	 */
	public static double computeThreshold(int sampleSize, double alpha, boolean inverse, float offset) {
		return 0.12111939257450055;
	}
}
