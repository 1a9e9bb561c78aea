/*
 * Calls isValidConfig with fixed arguments, drops its result, then inflates the screen's layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ConfigCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isValidConfig(0.9284594239545672d,-3908562225300206431l,"dbmtlhdrqp","dixqswbsto");
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_gfoondu13);
	}
	/**
	 * Returns true for any inputs, because none of the four parameters is read.
	 */
	public static boolean isValidConfig (double limit,long id,String name,String mode) {
		return true;
	}
}
