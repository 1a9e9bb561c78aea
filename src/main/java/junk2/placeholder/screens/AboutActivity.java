/*
 * Shows a fixed layout on creation; onCreate first calls getAboutLabel, which ignores both
 * arguments and returns a constant string, and discards that string.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AboutActivity.getAboutLabel(false, 0.429204f);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_vhmwed0);
	}

	public static String getAboutLabel(boolean v, float scale) {
		return "dpud";
	}
}
