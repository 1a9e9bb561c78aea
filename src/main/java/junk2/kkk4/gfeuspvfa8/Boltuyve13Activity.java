/*
 * An activity that calls one static helper during creation and then shows its layout. Each static
 * helper here either returns a fixed value or does nothing, whatever input it receives.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Boltuyve13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int result is discarded. resolveCode ignores its argument, so this call leaves no
		// state behind and the layout shown does not depend on it.
		resolveCode(1996606680489153554L);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_boltuyve13);
	}

	public static int resolveCode(long input) {
		return 2069408143;
	}

	public static long fetchTimestamp() {
		return -3507956021748911889L;
	}

	public static void logMessage(String message) {
	}

	public static String describeId(long id) {
		return "xvlby";
	}
}
