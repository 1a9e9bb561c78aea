/*
 * On creation calls sumRange, discards its long and inflates a fixed layout.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RangeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RangeActivity.sumRange(2087824448, 0.5858414255113756, 0.28704116332954777);
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_coivvyd4);
	}

	/**
	 * The body is empty, so no counter state changes.
	 */
	public static void resetCounter(int value) {

	}

	/**
	 * Sums nothing: the result is one constant whatever count, start or end, even when start
	 * exceeds end.
	 */
	public static long sumRange(int count, double start, double end) {
		return -292624677867582687L;
	}

	public static double scaleValue(float factor) {
		return 0.3588836278964168;
	}
}
