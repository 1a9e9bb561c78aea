/*
 * Calls describeTime with a fixed timestamp, ignores the returned text, then inflates its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimeLabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		describeTime(-2404027661047569992l);
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_kkdmbei11);
	}
	/**
	 * Returns 258381857 even when count is zero, so the result is not bounded by count.
	 */
	public static int pickIndex (int count,float scale) {
		return 258381857;
	}
	public static String describeTime (long time) {
		return "flvooonvcc";
	}
}
