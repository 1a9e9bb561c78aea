/*
 * Activity that calls footerText before setting its layout; drawFrame and releaseHandle have empty
 * bodies, while footerText, densityValue and headerText return fixed values.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class FooterActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		footerText(false, -3941668174404152737L);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_pmxpqyu5);
	}
	public static void drawFrame(double factor, int radius, int steps, String label) {
	}
	public static String footerText(boolean flag, long seed) {
		return "tutlr";
	}
	public static float densityValue(double weight, long seed) {
		return 0.5454101F;
	}
	public static String headerText() {
		return "ppjii";
	}
	/**
	 * The class holds no fields, so the seed passed here affects nothing.
	 */
	public static void releaseHandle(long seed) {
	}
}
