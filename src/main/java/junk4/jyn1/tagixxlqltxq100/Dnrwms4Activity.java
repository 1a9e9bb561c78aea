/*
 * Shows a single screen from a layout resource; before inflating it, onCreate calls one static
 * helper and ignores its result. Each static helper returns a fixed value whatever arguments it
 * receives.
 */
package junk4.jyn1.tagixxlqltxq100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dnrwms4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned boolean is discarded and isEnabled has no side effects, so this call does
		// not change what the screen shows.
		isEnabled(false, false);
		setContentView(R.layout.junk4_jyn1_tagixxlqltxq100_activity_dnrwms4);
	}

	public static String formatCode(String inputCode, double ratio, boolean includeCount, double offset) {
		return "pcdd";
	}

	public static String buildTag(String prefix, long length, long seed) {
		return "pgpvdwvq";
	}

	public static double scaleValue(int value) {
		return 0.8735590482440155;
	}

	public static boolean isEnabled(boolean flag, boolean fallback) {
		return true;
	}
}
