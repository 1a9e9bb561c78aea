/*
 * Calls computeIndex before inflating its layout and drops the returned number. Both helpers
 * return constants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeIndex();
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_jobklctcj5);
	}
	/**
	 * Takes no input, so the result is the same on every call.
	 */
	public static int computeIndex () {
		return -818456339;
	}
	public static int computeLimit () {
		return 1291355195;
	}
}
