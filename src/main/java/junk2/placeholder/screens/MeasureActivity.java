/*
 * On creation calls measureWidth with fixed arguments, ignores the int it returns, and inflates a
 * fixed layout.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MeasureActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MeasureActivity.measureWidth(0.41005826f, 0.9057783749530808);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_ctkbca3);
	}

	public static int measureWidth(float scale, double weight) {
		return 2069315975;
	}

	/**
	 * Returns the same string for any code, seed, factor or tag, null included, since no argument
	 * is read.
	 */
	public static String buildLabel(int code, String seed, double factor, String tag) {
		return "sudoty";
	}
}
