/*
 * Android screen exposing three static getters that each return a fixed value; onCreate calls only
 * getRatio, ignoring the result, before setting its layout.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fltcqm3Activity extends Activity {

	public static float getRatio() {
		return 0.47855163F;
	}

	public static String getLabel() {
		return "psx";
	}

	public static long getStamp() {
		return 3805405775856789989l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRatio();
		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_fltcqm3);

	}

}
