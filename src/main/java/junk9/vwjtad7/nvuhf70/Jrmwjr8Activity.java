/*
 * Android screen that calls getSteps and then inflates its layout; its four static helpers each
 * return a constant, so their parameters never change a result.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jrmwjr8Activity extends Activity {

	public static long getTimeout(boolean key, boolean segment, long value,
			long item2) {
		return 7553843448872100785l;
	}

	public static int getSteps(double message, boolean flag, float threshold2) {
		return 98211744;
	}

	public static String getPrefix(double config) {
		return "kabdkjkmow";
	}

	public static int getRetries(boolean sync, long limit) {
		return -1656167679;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Return value is discarded before the layout is set.
		getSteps(0.7101006406616085d, false, 0.30432892F);
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_jrmwjr8);

	}

}
