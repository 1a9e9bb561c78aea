/*
 * Activity that calls computeIndex, drops its result and sets its layout. isAllowed returns true
 * for any level, adjustRate does nothing, and computeIndex returns the same negative int for every
 * base.
 */
package junk0.vma0.fhuqpakqprx97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pgnkl4Activity extends Activity {

	public static boolean isAllowed(float level) {
		return true;
	}

	public static void adjustRate(double rate) {
	}

	public static int computeIndex(double base) {
		return -1658942899;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.4715562980503877);
		setContentView(R.layout.junk0_vma0_fhuqpakqprx97_activity_pgnkl4);
	}
}
