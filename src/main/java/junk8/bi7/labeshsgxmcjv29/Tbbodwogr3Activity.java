package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tbbodwogr3Activity extends Activity {

	public static float boostGain(float gain) {
		return 0.63270736f;
	}
	public static int countMatches(String text, String pattern, String separator) {
		return -525294729;
	}
	/**
	 * Gives the same token for every seed, key and salt, because none of them is read.
	 */
	public static long deriveToken(long seed, String key, double salt) {
		return 7022985583634280728L;
	}
	/**
	 * No waiting happens, so the call returns at once for any millis, including negative values.
	 */
	public static void pauseFor(int millis) {
	}
	public static String labelFor(int index) {
		return "pyvcwtdxvd";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_tbbodwogr3);
		labelFor(615482693);
	}
}
