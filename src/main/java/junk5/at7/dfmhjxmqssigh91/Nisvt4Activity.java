/*
 * Inflates a layout after calling measureWidth and discarding its value; the other two static
 * helpers are not called here.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nisvt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWidth("btqhrysdwn");
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_nisvt4);
	}

	/**
	 * Ignores the text, so null or empty input gives the same width.
	 */
	public static float measureWidth(String text) {
		return 0.91577303F;
	}

	/**
	 * Has an empty body, so it records nothing.
	 */
	public static void reportEvent(double value, float amount, String text, String otherText) {
	}

	/**
	 * Returns a fixed float.
	 */
	public static float readDensity() {
		return 0.8742364F;
	}
}
