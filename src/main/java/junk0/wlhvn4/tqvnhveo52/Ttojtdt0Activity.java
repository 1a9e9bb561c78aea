/*
 * Activity that calls computeBlend and then inflates its layout. computeBlend, getCapacity,
 * computeSpan and buildPath each return a literal without reading their arguments, so computeBlend
 * gives the same float even when min exceeds max, and buildPath returns the same path for any
 * table.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ttojtdt0Activity extends Activity {

	public static float computeBlend(String flag, double min, double max, float smooth) {
		return 0.64343226F;
	}

	public static int getCapacity() {
		return 1966953491;
	}

	public static long computeSpan(int segment, int upper, int height, int width) {
		return -3070378837112735162L;
	}

	public static String buildPath(String table, double index) {
		return "pop";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend("jwafrv", 0.7987284571225683, 0.8784967014249594, 0.9568927F);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_ttojtdt0);
	}
}
