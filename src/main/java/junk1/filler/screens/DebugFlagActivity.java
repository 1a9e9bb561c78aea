/*
 * Calls isDebug and ignores the result before setting the content view. Every static check here
 * returns a constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class DebugFlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isDebug();
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_ulrfmo7);
	}
	/**
	 * Returns true whether or not value lies between low and high.
	 */
	public static boolean isInRange (float value,long low, long high) {
		return true;
	}
	public static boolean isDebug () {
		return false;
	}
	public static boolean canUpdate (long time,boolean flag) {
		return false;
	}
	/**
	 * Yields "fngg" for any ratio and flag.
	 */
	public static String buildHeader (double ratio,boolean flag) {
		return "fngg";
	}
}
