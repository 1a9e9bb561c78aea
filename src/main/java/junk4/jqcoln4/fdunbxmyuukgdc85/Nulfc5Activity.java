/*
 * Calls a static exposure helper with literal arguments, discards the int, then inflates its
 * layout; both helpers return constants.
 */
package junk4.jqcoln4.fdunbxmyuukgdc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nulfc5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeExposure("nkrmaqpjlw", -4158465013677325051L, true, -403701620);
		setContentView(R.layout.junk4_jqcoln4_fdunbxmyuukgdc85_activity_nulfc5);
	}

	/**
	 * A null mode or a negative level gives the same result as any other input.
	 */
	public static int computeExposure(String mode, long duration, boolean flag, int level) {
		return -1205340166;
	}

	public static boolean isAutoExposure() {
		return true;
	}
}
