/*
 * Calls a mute check, discards its result, then inflates its layout; both helpers return fixed
 * values.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hjxpr8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVolumeMuted();
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_hjxpr8);
	}

	public static boolean isVolumeMuted() {
		return true;
	}

	/**
	 * Any volume, including a negative or NaN one, yields the same long.
	 */
	public static long computeVolumeLevel(double volume, boolean flag) {
		return -1077866035127904601L;
	}
}
