/*
 * Calls scanLevel before setting its layout and drops the float it returns. scanLevel and findKey
 * return constants and notifyChange is empty, so none of them depends on the arguments passed.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vsrligj0Activity extends Activity {

	public static float scanLevel(double delta, int found, boolean visible) {
		return 0.022655666f;
	}

	public static void notifyChange(boolean ready, String label, float sample, long token) {		
	}

	public static long findKey(String label, String id) {
		return -7448004250532905511l;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		scanLevel(0.02476224749515976, 671847315, false);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_vsrligj0);
	}
}
