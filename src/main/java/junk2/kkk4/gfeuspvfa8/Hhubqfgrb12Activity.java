/*
 * An activity that sets its layout and then calls adjustLevel. Its helpers return fixed numbers
 * and never read their parameters.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hhubqfgrb12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_hhubqfgrb12);
		// The returned level is discarded. The negative level and factor passed here have no
		// effect on the result.
		Hhubqfgrb12Activity.adjustLevel(-2050669096, 0.9869062427762166);
	}

	public static int adjustLevel(int level, double factor) {
		return -2026069256;
	}

	public static long nextSequence() {
		return -1607622517222589236L;
	}

	/**
	 * Returns the same weight whether enabled is true or false and for any ts or iteration count.
	 */
	public static float weighFactor(int base, boolean enabled, long ts,
			int iteration) {
		return 0.5270799F;
	}
}
