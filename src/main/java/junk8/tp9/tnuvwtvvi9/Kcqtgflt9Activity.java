/*
 * onCreate calls applyBias and then inflates the layout. applyBias has an empty body, and
 * readWeight and estimateLoad return constants, so none of the three helpers reads its arguments
 * or keeps state.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kcqtgflt9Activity extends Activity {

	public static float readWeight() {
		return 0.74731225f;
	}

	public static double estimateLoad(int size) {
		return 0.6793832446234909;
	}

	public static void applyBias(double total, long threshold, boolean visible) {		
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applyBias(0.395870370647172, -2375700832018791404l, false);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_kcqtgflt9);
	}
}
