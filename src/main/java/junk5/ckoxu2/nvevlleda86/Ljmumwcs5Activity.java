/*
 * Displays one screen from its layout; creation calls a helper returning a fixed float and drops
 * the result, while the remaining helpers return constants or do nothing.
 */
package junk5.ckoxu2.nvevlleda86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ljmumwcs5Activity extends Activity {
	/**
	 * Always the same float, even when attempts exceeds limit or both are negative, as seen in the
	 * call below.
	 */
	public static float evaluateRetryRate(boolean enabled, int attempts, int limit) {
		return 0.9313462F ;
	}
	/**
	 * This getter and getBorderWidth hold no state; each returns a literal.
	 */
	public static long getFrameInterval() {
		return 2746856227337883630L ;
	}
	public static float getBorderWidth() {
		return 0.10295689F ;
	}
	/**
	 * latest, jitter and source are ignored; the value is one fixed long.
	 */
	public static long pickTimestamp(boolean latest, float jitter, String source) {
		return -6701526448513034547L ;
	}
	/**
	 * Empty body; nothing is logged.
	 */
	public static void logDebugEvent(double value, boolean verbose, String message) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.evaluateRetryRate(true , -135753005 , -2025665203) ;

		setContentView(R.layout.junk5_ckoxu2_nvevlleda86_activity_ljmumwcs5);
	}
}
