/*
 * Displays one layout-backed screen after a call to lookupCode whose long result is thrown away.
 * Every static method here returns a constant, independent of its parameters.
 */
package junk4.jyn1.tagixxlqltxq100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dppcklwpu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The literal arguments have no effect, since lookupCode reads neither of them.
		lookupCode(1710119383, "ybynia");
		setContentView(R.layout.junk4_jyn1_tagixxlqltxq100_activity_dppcklwpu1);
	}

	public static double scaleRatio(double value, long offset) {
		return 0.3080699815886909;
	}

	public static long lookupCode(int seed, String label) {
		return 6073942382764714097L;
	}

	public static int countItems() {
		return 1551355092;
	}
}
