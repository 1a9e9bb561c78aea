package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vwsgtkp8Activity extends Activity {

	public static float computeOffset(double base, float delta) {
		return 0.018387377f;
	}
	public static int quantizeLevel(float level) {
		return 907101038;
	}
	/**
	 * Nothing is stored, even when end comes before start.
	 */
	public static void recordSample(long start, int channel, int value, long end) {
	}
	public static boolean isEnabled(boolean fallback) {
		return false;
	}
	/**
	 * Has an empty body, so any start, size and end values are accepted without effect.
	 */
	public static void flushBuffer(long start, int size, long end) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_vwsgtkp8);
		quantizeLevel(0.58759946F);
	}
}
