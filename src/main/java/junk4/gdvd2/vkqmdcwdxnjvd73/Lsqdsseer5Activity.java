/*
 * Calls a static hint helper before inflating its layout; the helper has an empty body, so nothing
 * is shown or delayed, and the other helpers return constants.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lsqdsseer5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showHint(-4731041239325422573L, "vxedd");
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_lsqdsseer5);
	}

	public static int computeWeight(int count, float value, float factor) {
		return -812608937;
	}

	/**
	 * Reports true on every call, as no state is checked.
	 */
	public static boolean isReady() {
		return true;
	}

	public static float getSpeed() {
		return 0.2628128F;
	}

	public static void showHint(long delay, String text) {
	}
}
