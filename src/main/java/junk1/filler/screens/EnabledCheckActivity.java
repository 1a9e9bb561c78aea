/*
 * Activity that runs a static check and then inflates its layout; every static helper here ignores
 * its arguments and returns a constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class EnabledCheckActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped, and since it is always true, nothing branches on it.
		isEnabledFor(0.97852224F, -2111327314);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_bclimtlwx3);
	}
	public static boolean isEnabledFor(float v, int count) {
		return true;
	}
	public static boolean checkMatch(double score, float limit, String label) {
		return false;
	}
	public static String labelFor(String name) {
		return "ktdef";
	}
}
