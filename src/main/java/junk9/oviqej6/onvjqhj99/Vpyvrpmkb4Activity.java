/*
 * Android screen whose onCreate only sets its layout; its static helpers return fixed values
 * regardless of arguments and are not involved in creation.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vpyvrpmkb4Activity extends Activity {

	public static String getCaption(String timeout) {
		return "babthtwn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_vpyvrpmkb4);

	}

	/**
	 * False for any offset, including null.
	 */
	public static boolean isValid(String offset) {
		return false;
	}

	public static float getRate(boolean tolerance, String delta) {
		return 0.019925892F;
	}

}
