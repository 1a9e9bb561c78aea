/*
 * Android screen that only inflates its layout on creation; its three static helpers each return a
 * fixed value and are not invoked during that step.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fywunapma7Activity extends Activity {

	public static float getFactor(int threshold, int seed, String pattern,
			float segment) {
		return 0.25852925F;
	}

	public static boolean isExpired(long retries, long size) {
		return false;
	}

	public static String getName(double border) {
		return "gjycqnhii";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_fywunapma7);

	}

}
