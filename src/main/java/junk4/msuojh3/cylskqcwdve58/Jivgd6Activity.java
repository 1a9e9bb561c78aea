/*
 * Shows one layout after calling scaleLevel and ignoring its float. The static helpers return
 * fixed values or, in the case of resetState, do nothing; the class has no fields, so there is no
 * state to reset.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jivgd6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleLevel(-1560252267480555502L, false);
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_jivgd6);
	}

	public static float scaleLevel(long offset, boolean enabled) {
		return 0.67673415F;
	}

	public static void resetState() {
	}

	public static float estimateGain(int base, long offset, float delta, long span) {
		return 0.27112573F;
	}

	/**
	 * invert is never read, so it does not flip or otherwise change the result.
	 */
	public static long toggleRate(long raw, boolean invert) {
		return 8071478887680907467L;
	}
}
