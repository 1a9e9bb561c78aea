/*
 * Activity that evaluates ratioValue, keeping nothing, and then sets its content view from the
 * layout resource.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioValue();
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_vajxjrik7);
	}
	/**
	 * Takes no input and always returns the same double.
	 */
	public static double ratioValue() {
		return 0.9308561632540366;
	}
}
