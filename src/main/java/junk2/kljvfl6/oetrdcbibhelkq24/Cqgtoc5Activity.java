/*
 * An activity that calls applyTiming before setting its layout. Its helpers return fixed doubles
 * or do nothing.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cqgtoc5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyTiming is void, so this call has no result. Here start is greater than end, which
		// does not matter because no range is walked.
		Cqgtoc5Activity.applyTiming(-927767455, -776101677, 1155097473556332382L);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_cqgtoc5);
	}

	public static double readRatio() {
		return 0.2188985515443408D;
	}

	public static double scaleFactor(float multiplier) {
		return 0.8817693674628551D;
	}

	/**
	 * The body is empty and performs no loop from start to end, so a zero step or a reversed range
	 * cannot cause endless work or an error.
	 */
	public static void applyTiming(int start, int end, long step) {
	}
}
