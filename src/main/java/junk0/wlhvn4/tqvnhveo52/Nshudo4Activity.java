/*
 * Activity that inflates its layout and then calls computeAverage, dropping the result.
 * computeAverage, computeMode and computeBucket each return a constant and read none of their
 * parameters, so a zero resolution or a min above max cannot cause an error.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nshudo4Activity extends Activity {

	public static double computeAverage(int seek, long max) {
		return 0.22755848558463165;
	}

	public static int computeMode(float position, boolean flag, String check) {
		return -2827926;
	}

	public static int computeBucket(float min, float max, double resolution, float range) {
		return -2075298167;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_nshudo4);
		computeAverage(-1847738592, -1345453369093987499L);
	}
}
