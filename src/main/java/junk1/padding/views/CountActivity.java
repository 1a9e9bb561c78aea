/*
 * Activity that calls countBase, keeping nothing, then sets its content view; runStep has an empty
 * body, and the other helpers return literals whatever their arguments.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countBase();
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_aweywn0);
	}
	public static int rankFor(double factor, String label, double ratio, long offset) {
		return 1235075372;
	}
	/**
	 * Calling it changes no state and throws nothing, for any value, seed or limit.
	 */
	public static void runStep(double value, long seed, double limit) {
	}
	public static long stampValue(boolean biased, boolean enabled, double ratio, int payload) {
		return 6880505789544030556L;
	}
	public static int countBase() {
		return -609129951;
	}
}
