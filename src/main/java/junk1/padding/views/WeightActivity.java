/*
 * Activity that calls weightValue and keeps none of the float before inflating its layout;
 * formatLabel, weightValue, seedValue and isEnabled return literals.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightValue();
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_qjsfls7);
	}
	/**
	 * Name, level and index are not read, so formatLabel(null, 0, -1) yields the same string.
	 */
	public static String formatLabel(String name, float level, int index) {
		return "onyheclxq";
	}
	public static float weightValue() {
		return 0.08505088F;
	}
	public static long seedValue(double scale, double ratio) {
		return -4416259045562706518L;
	}
	public static boolean isEnabled() {
		return false;
	}
}
