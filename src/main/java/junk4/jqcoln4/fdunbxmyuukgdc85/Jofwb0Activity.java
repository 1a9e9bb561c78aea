/*
 * Calls a brightness check whose true result is dropped, then inflates its layout; the check
 * ignores brightness, threshold and time alike.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jofwb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBrightnessHigh(0.5512909543491852, 0.05387312F, -6235076621484564071L);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_jofwb0);
	}

	public static boolean isBrightnessHigh(double brightness, float threshold, long time) {
		return true;
	}
}
