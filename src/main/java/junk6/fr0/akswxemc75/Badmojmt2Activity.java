/*
 * Activity that calls scaleFactor and then inflates its layout on creation. Its static helpers
 * ignore their arguments and hold no state.
 */
package junk6.fr0.akswxemc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Badmojmt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(false);
		setContentView(R.layout.junk6_fr0_akswxemc75_activity_badmojmt2);
	}
	public static int codeValue(double seed, int factor) { return -652189275; }
	/**
	 * Gives the same constant whether enabled is true or false.
	 */
	public static double scaleFactor(boolean enabled) { return 0.9578305886218863; }
	public static void applyOffset(double value, int amount) { }

}
