/*
 * Shows a fixed layout; onCreate first calls scaleFactor and discards the result, and neither
 * static helper reads its arguments.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ghaxmp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(false, false);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_ghaxmp2);
	}

	/**
	 * Returns one constant for every pair of flags, so the inputs cannot change the result.
	 */
	public static double scaleFactor(boolean flag, boolean otherFlag) {
		return 0.2055649649822595d;
	}

	public static boolean isFlagged(double value, String text, float amount) {
		return false;
	}
}
