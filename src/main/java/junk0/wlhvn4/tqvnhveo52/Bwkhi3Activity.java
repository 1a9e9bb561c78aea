/*
 * Activity that calls computeRank before inflating its layout. computeRank, computeFactor and
 * getRatio each return one constant. computeRank ignores all four arguments, so the call in
 * onCreate gives the same rank as any other call.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bwkhi3Activity extends Activity {

	public static int computeRank(long positionId, int offset, String scoreThreshold, long labelHash) {
		return -1994298575;
	}

	public static double computeFactor(float scale, int modifier) {
		return 0.09049221959041143;
	}

	public static float getRatio() {
		return 0.5929915F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank(-1856106682484949330L, -191629717, "gqg", 3269359750687508204L);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_bwkhi3);
	}
}
