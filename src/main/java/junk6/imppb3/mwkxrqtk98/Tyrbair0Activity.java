/*
 * Activity that calls joinLabel with literal arguments before inflating its layout. Both helpers
 * return fixed values.
 */
package junk6.imppb3.mwkxrqtk98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tyrbair0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinLabel("wagd", 0.5462514801815481d, 0.448677216355723d);
		setContentView(R.layout.junk6_imppb3_mwkxrqtk98_activity_tyrbair0);
	}
	public static String joinLabel(String prefix, double bias, double base) { return "oxj"; }
	/**
	 * Returns one constant float whatever base is passed.
	 */
	public static float halfValue(float base) { return 0.21840787f; }

}
