/*
 * An activity that calls mixLevels before setting its layout. Its four static helpers return
 * constants no matter what arguments they receive, so none of them depends on call order or shared
 * state.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hqpiroxhl9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double result is dropped. mixLevels reads neither flag, so any true/false
		// combination gives the same value.
		Hqpiroxhl9Activity.mixLevels(true, true);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_hqpiroxhl9);
	}

	public static float evaluateWeight(boolean enabled, long seed, boolean strict, int count) {
		return 0.8755546F;
	}

	/**
	 * Returns the same negative int whatever start, end and forward are, even when start is past
	 * end.
	 */
	public static int selectIndex(long start, boolean forward, long end) {
		return -2022280782;
	}

	public static double mixLevels(boolean first, boolean second) {
		return 0.19703633110498342;
	}

	public static double deriveRatio(int base, int max, String tag) {
		return 0.9604533658539245;
	}
}
