/*
 * Shows one layout-backed screen; after the view is set it calls a helper that returns a fixed
 * long and drops it.
 */
package junk5.csk5.mxbkyyn80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qigolnt4Activity extends Activity {
	/**
	 * low, mid and high are not combined; the result is always the same long.
	 */
	public static long hashSignalLevel(float low, float mid, float high) {
		return 6689134831673814428L ;
	}
	/**
	 * Returns a negative constant; nothing here clamps it.
	 */
	public static int getRetryLimit() {
		return -1086951232 ;
	}
	public static float getSmoothFactor() {
		return 0.01339978F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_csk5_mxbkyyn80_activity_qigolnt4);
		this.hashSignalLevel(0.442792F , 0.71984726F , 0.67495435F) ;
	}
}
