/*
 * Calls scaleFactor with a fixed flag and label, drops the float, then sets its layout. Each
 * helper ignores its arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScaleFactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		scaleFactor(false,"vwrule");
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_dfledkn9);
	}
	public static String describeState () {
		return "lyokth";
	}
	/**
	 * The body is empty, so the message is not written anywhere.
	 */
	public static void logMessage (String message) {
		
	}
	public static float scaleFactor (boolean flag,String label) {
		return 0.59613127f;
	}
}
