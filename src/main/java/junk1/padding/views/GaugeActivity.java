/*
 * Activity that only inflates its layout; its two static helpers are not called from onCreate and
 * return constants.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class GaugeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_byiruywa1);
	}
	/**
	 * True for every index, including negative ones.
	 */
	public static boolean isActive(int index) {
		return true;
	}
	public static float gaugeLevel(String label, double factor, int steps) {
		return 0.15892243F;
	}
}
