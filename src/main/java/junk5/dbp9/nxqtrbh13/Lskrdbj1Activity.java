/*
 * Displays one screen from its layout; creation first calls a helper that always answers false and
 * ignores the answer.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lskrdbj1Activity extends Activity {
	/**
	 * Returns false for any inputs, including pending counts far above zero such as the one passed
	 * below.
	 */
	public static boolean isSyncPending(double progress, long lastSync, int pending, float threshold) {
		return false ;
	}
	public static float getTrailingGap(boolean rtl, double width) {
		return 0.77869385F ;
	}
	/**
	 * rate, source, base and rounded are ignored; one negative long is returned.
	 */
	public static long calcSampleStamp(double rate, String source, long base, boolean rounded) {
		return -6742786746689812290L ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isSyncPending(0.472199341865039 , 5840613468003338964L , 2036129156 , 0.41551465F) ;

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_lskrdbj1);
	}
}
