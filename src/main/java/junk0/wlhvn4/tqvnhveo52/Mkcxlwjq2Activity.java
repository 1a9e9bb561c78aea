/*
 * Activity that calls computeStamp with two strings, a seed and a factor, drops the result and
 * then inflates its layout. computeStamp returns one fixed long, and buildSummary, buildTag and
 * buildName each return a fixed string, so none of them depends on the values passed.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mkcxlwjq2Activity extends Activity {

	public static long computeStamp(String base, String offset, int seed, double factor) {
		return -4894241711519219208L;
	}

	public static String buildSummary(boolean depth, float radius) {
		return "nushyono";
	}

	public static String buildTag(int score, float threshold, long offset, boolean factor) {
		return "rtq";
	}

	public static String buildName(int width, float length, long depth, long counter) {
		return "fjqudsgat";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp("xnxo", "vopmrsjpb", 877207451, 0.4331256738489565);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_mkcxlwjq2);
	}
}
