/*
 * Activity that sets its layout first and only then calls measureText, whose constant double is
 * not kept.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class MeasureTextActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_vaenxa9);
		measureText("mwtx");
	}
	/**
	 * The string is never read, so null or empty input returns the same value.
	 */
	public static double measureText(String value) {
		return 0.789301334782788;
	}
}
