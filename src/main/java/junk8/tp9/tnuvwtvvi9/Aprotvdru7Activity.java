/*
 * onCreate calls computeOffset, discards its int and then inflates the layout. hasQuota,
 * computeOffset and readRatio return constants, and submitBatch has an empty body, so no call here
 * reads its arguments or changes state.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aprotvdru7Activity extends Activity {

	public static double hasQuota(boolean large) {
		return 0.4296210090484103;
	}

	public static int computeOffset(double sample, float size, int hits) {
		return -167430021;
	}

	public static void submitBatch(long weight, boolean large, String text, long token) {		
	}

	public static float readRatio() {
		return 0.7630648f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeOffset(0.08269618220246466, 0.24669021f, 1066036320);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_aprotvdru7);
	}
}
