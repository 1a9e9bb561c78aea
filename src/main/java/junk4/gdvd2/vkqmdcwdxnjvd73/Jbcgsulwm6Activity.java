/*
 * Calls a static time helper before inflating its layout; the three helpers return fixed long
 * values and read none of their inputs.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jbcgsulwm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseTime();
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_jbcgsulwm6);
	}

	public static long getBaseTime() {
		return 8076717289812414875L;
	}

	public static long getScaledTime(float scale) {
		return 7903295261140102893L;
	}

	/**
	 * Gives one constant for any time, offset or factor, so no arithmetic is done on them.
	 */
	public static long adjustTime(long time, int offset, float factor) {
		return -2844359890254224435L;
	}
}
