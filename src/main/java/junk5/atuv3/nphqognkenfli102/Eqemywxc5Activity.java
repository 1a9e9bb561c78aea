/*
 * Calls tagFor, discards the tag and inflates a layout.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eqemywxc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor(0.7890885829754521d);
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_eqemywxc5);
	}

	/**
	 * Ignores the value and returns one literal.
	 */
	public static String tagFor(double value) {
		return "fxomtwtcs";
	}
}
