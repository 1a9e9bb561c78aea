/*
 * Activity that calls describeLevel, keeping none of the string, before showing its layout;
 * computeScale, describeLevel and defaultScale each return a hard-coded value.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LevelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeLevel(0.7358272F);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_aosuwy4);
	}
	/**
	 * Returns the same float for every combination of count, ratio, limit and flag.
	 */
	public static float computeScale(int count, double ratio, float limit, boolean enabled) {
		return 0.43433172F;
	}
	public static String describeLevel(float value) {
		return "sap";
	}
	public static float defaultScale() {
		return 0.69779783F;
	}
}
