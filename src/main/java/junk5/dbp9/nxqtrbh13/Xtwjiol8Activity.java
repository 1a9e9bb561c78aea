/*
 * Displays one screen from its layout; once the view is set, a helper that always returns true is
 * called and its result discarded.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xtwjiol8Activity extends Activity {
	public static double getHoverDelay() {
		return 0.33612562134261414 ;
	}
	/**
	 * Returns true for any progress value and for running either true or false.
	 */
	public static boolean isAnimationLocked(double progress, boolean running) {
		return true ;
	}
	public static float computeTileScale(String tileId, String theme, int columns) {
		return 0.945724F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_xtwjiol8);
		// The boolean result is not kept, so nothing depends on it.
		this.isAnimationLocked(0.4991536589854504 , true) ;
	}
}
