/*
 * Inflates a layout, then calls codeFor and discards the code; describeRange is not called here.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jruhpj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_jruhpj4);
		codeFor(false);
	}

	/**
	 * Returns a fixed literal for any range.
	 */
	public static String describeRange(double value, boolean flag, double otherValue) {
		return "hcyvyvlkk";
	}

	/**
	 * Returns one constant for both flag values.
	 */
	public static int codeFor(boolean flag) {
		return -161266427;
	}
}
