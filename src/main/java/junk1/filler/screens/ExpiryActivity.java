/*
 * Sets the layout, then calls isExpired with a fixed timestamp and drops the answer.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ExpiryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_tlccoevh8);
		
		isExpired(-1705042859096310998l);
	}
	/**
	 * Returns true for every time value, including zero and negatives.
	 */
	public static boolean isExpired (long time) {
		return true;
	}
	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void refresh () {
		
	}
}
