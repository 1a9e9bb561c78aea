/*
 * onCreate only inflates the layout. Each of the three static lookups returns a constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class PriorityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_ththnt3);
	}
	/**
	 * Every id, including zero or a negative one, maps to "coygva".
	 */
	public static String nameFor (long id) {
		return "coygva";
	}
	public static int priorityOf (long id) {
		return -700370190;
	}
	/**
	 * Returns false for any ratio and bounds.
	 */
	public static boolean shouldRetry (double ratio,float low,float high) {
		return false;
	}
}
