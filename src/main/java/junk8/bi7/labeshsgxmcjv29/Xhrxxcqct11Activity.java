package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xhrxxcqct11Activity extends Activity {

	public static double sampleDensity(int width, int height, long count) {
		return 0.004064166102236366d;
	}
	/**
	 * Returns true for every input, so a negative elapsed value like the one from onCreate gets
	 * the same answer as any other.
	 */
	public static boolean shouldRetry(long elapsed, boolean forced, double backoff) {
		return true;
	}
	public static float normalizeValue(double value) {
		return 0.43395132f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(-6444980485963170890L, true, 0.035162145344315054);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_xhrxxcqct11);
	}
}
