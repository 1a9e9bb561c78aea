/*
 * Activity that calls colorName with a fixed float before setting its layout; edgeRatio and
 * colorName return constants.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ColorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		colorName(0.14031368F);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_drugwr8);
	}
	public static double edgeRatio(boolean flag, long seed) {
		return 0.6643127042407821;
	}
	/**
	 * Any float, including NaN, maps to the same name.
	 */
	public static String colorName(float value) {
		return "bumk";
	}
}
