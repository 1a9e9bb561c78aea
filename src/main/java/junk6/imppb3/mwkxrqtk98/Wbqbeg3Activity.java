/*
 * Activity that calls rangeName with two literal longs before setting its layout. Three of its
 * four static helpers return constants, and clearBuffer does nothing.
 */
package junk6.imppb3.mwkxrqtk98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wbqbeg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rangeName(-3727104013871573041L, 5770290574244369442L);
		setContentView(R.layout.junk6_imppb3_mwkxrqtk98_activity_wbqbeg3);
	}
	public static float scaleRatio(long base, float ratio, double bias, float scale) { return 0.33601707f; }
	/**
	 * Has an empty body; calling it clears nothing and keeps no state.
	 */
	public static void clearBuffer() { }
	public static String describeState(boolean active, float base, float offset) { return "kqddmpeki"; }
	public static String rangeName(long base, long extra) { return "ebs"; }

}
