/*
 * Displays one layout-backed screen; creation first calls a getter for a fixed float and ignores
 * it.
 */
package junk5.csk5.mxbkyyn80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wvyadikfm0Activity extends Activity {
	/**
	 * Returns one negative long for any recordName, null included.
	 */
	public static long readRecordSize(String recordName) {
		return -1493066679044003445L ;
	}
	public static float getStrokeRatio() {
		return 0.018335044F ;
	}
	/**
	 * Empty body; reason is never used.
	 */
	public static void dispatchRefresh(String reason) {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getStrokeRatio() ;

		setContentView(R.layout.junk5_csk5_mxbkyyn80_activity_wvyadikfm0);
	}
}
