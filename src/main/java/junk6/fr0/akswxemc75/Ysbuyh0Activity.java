/*
 * Activity that calls tagName and then inflates its layout on creation. Its four static helpers
 * return fixed values or do nothing.
 */
package junk6.fr0.akswxemc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ysbuyh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagName(-1028368405, 0.4135625512576906d, 1401463488);
		setContentView(R.layout.junk6_fr0_akswxemc75_activity_ysbuyh0);
	}
	public static float dampingLevel() { return 0.041232765f; }
	public static float gainLevel() { return 0.10390854f; }
	public static String tagName(int baseCount, double limit, int offset) { return "aahojygj"; }
	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void resetState() { }

}
