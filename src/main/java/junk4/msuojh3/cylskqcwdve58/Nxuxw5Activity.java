/*
 * Calls checkToken with a literal seed and token, discards the boolean, and then shows the layout.
 * The helpers either return constants or, in the case of logMessage, do nothing.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nxuxw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken(-5725918731148419621L, "vsrjs");
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_nxuxw5);
	}

	public static int adjustMargin(float margin, double ratio, long span) {
		return -18729790;
	}

	public static void logMessage(boolean verbose, String level, String tag, String message) {
	}

	/**
	 * Returns true for every seed and token, including a null token, since neither is inspected.
	 */
	public static boolean checkToken(long seed, String token) {
		return true;
	}
}
