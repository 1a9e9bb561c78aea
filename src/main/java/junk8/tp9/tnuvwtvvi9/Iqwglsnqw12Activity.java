/*
 * onCreate calls deriveKey with fixed arguments and ignores its float before setting the layout.
 * flushQueue has an empty body, while countEntries, deriveKey and isMatch return constants,
 * isMatch being false for every input.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iqwglsnqw12Activity extends Activity {

	public static void flushQueue() {		
	}

	public static int countEntries() {
		return -895545278;
	}

	public static float deriveKey(long threshold, String id, String text) {
		return 0.5426012f;
	}

	public static boolean isMatch(boolean large, String text) {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		deriveKey(8133938682286238146l, "oidpaopiv", "pkhlyryceg");
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_iqwglsnqw12);
	}
}
