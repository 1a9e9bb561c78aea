/*
 * Shows one screen from its layout; creation first calls a getter that returns a fixed long and
 * drops it, and the remaining helpers return literals or do nothing.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yatvlj3Activity extends Activity {
	/**
	 * Empty body; no offset is applied for either axis.
	 */
	public static void applyScrollOffset(boolean horizontal, double offset, float velocity, boolean smooth) {
	}
	public static double computeFlingRatio(long duration, boolean reverse, double velocity, double friction) {
		return 0.028640509334511788 ;
	}
	/**
	 * Returns one long literal; no state is read.
	 */
	public static long getMaxElevation() {
		return 8446018170689660432L ;
	}
	/**
	 * Returns the same double for any text, null or empty included.
	 */
	public static double measureLineHeight(String text) {
		return 0.8280715881406017 ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getMaxElevation() ;

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_yatvlj3);
	}
}
