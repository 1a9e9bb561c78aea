/*
 * Shows a single screen from its layout; before that, creation calls a helper that returns a fixed
 * long and drops it.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uftvc0Activity extends Activity {
	public static float getLeadingRatio(float leading, int lines) {
		return 0.3106982F ;
	}
	public static String buildTitleCaption(float size) {
		return "sinnrgsp" ;
	}
	/**
	 * timeout is not read; even a large positive input such as the one below maps to the same
	 * negative constant.
	 */
	public static long normalizeTimeout(long timeout) {
		return -2198628149888352446L ;
	}
	/**
	 * Returns a literal, so every call yields the same seed.
	 */
	public static long getSessionSeed() {
		return 7167988970041372347L ;
	}
	public static float computeStepRatio(double step, boolean reverse, String unit) {
		return 0.43542105F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper has no side effects, so calling it before setContentView alters nothing on
		// screen.
		this.normalizeTimeout(8485079297009742548L) ;

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_uftvc0);
	}
}
