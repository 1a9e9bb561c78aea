/*
 * On creation inflates a fixed layout and then calls clampIndex, discarding its int. Each static
 * helper here ignores its arguments and returns its own fixed constant, so no result depends on
 * input.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_vavqan6);
		IndexActivity.clampIndex(-2766180238830526578L);
	}

	public static long getBaseTime() {
		return -145314938958397384L;
	}

	public static int clampIndex(long value) {
		return -1278498587;
	}

	public static int getRetryCount() {
		return -1640380788;
	}

	public static int pickColor(float flag, boolean dark) {
		return 1443105841;
	}

	public static long mixSeed(long seed, double offset, String x) {
		return 3029207777751971841L;
	}
}
