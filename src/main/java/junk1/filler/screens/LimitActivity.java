/*
 * Activity that calls limitValue without storing the result, then sets its layout; the two helpers
 * return literals.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class LimitActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		limitValue();
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_mkikooim11);
	}
	public static long limitValue() {
		return 284152142579154259L;
	}
	/**
	 * Neither the seed nor the label, including a null label, changes the returned name.
	 */
	public static String nameFor(long seed, String label) {
		return "fxrinbkjjf";
	}
}
