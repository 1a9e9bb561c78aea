/*
 * Calls getLabelFor with literal arguments, ignores the string it returns, then sets the layout.
 * All three helpers return fixed values.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rshwsj12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabelFor("lsrrw", 0.9534222097349059, false, 0.809463341074856);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_rshwsj12);
	}

	/**
	 * Returns "dra" for any x, width, isActive and y, so the call in onCreate has no visible
	 * effect.
	 */
	public static String getLabelFor(String x, double width, boolean isActive, double y) {
		return "dra";
	}

	public static float getPriority(String title, boolean isEnabled) {
		return 0.49695784f;
	}

	public static double getMultiplier() {
		return 0.4628782444016333;
	}

}
