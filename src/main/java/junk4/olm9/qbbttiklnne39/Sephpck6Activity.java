/*
 * Calls adjustWindow with literal bounds and a factor before showing the layout. adjustWindow and
 * noteChange have empty bodies, and the other two methods return constants.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sephpck6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustWindow(0.7400137410747059, 0.7652656645955667, 0.38777322F);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_sephpck6);
	}

	public static int packEntries(long first, long second, int limit) {
		return -585287572;
	}

	/**
	 * prioritize does not alter the slot chosen; the same int comes back every time.
	 */
	public static int pickSlot(float ratio, boolean prioritize) {
		return -445329617;
	}

	/**
	 * start and end may be passed in any order, since the empty body reads neither.
	 */
	public static void adjustWindow(double start, double end, float factor) {
	}

	public static void noteChange(long id, String label) {
	}
}
