/*
 * Activity that calls computeMix with two strings and a flag before setting its layout. computeMix
 * returns one fixed float for any inputs, and getDecay returns a constant and is not called.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yvkwiqlaq1Activity extends Activity {

	public static float computeMix(String section, String neighbor, boolean appended) {
		return 0.61609656F;
	}

	public static double getDecay() {
		return 0.7363924387439222;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMix("odmxfyrx", "gjyjqmb", true);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_yvkwiqlaq1);
	}
}
