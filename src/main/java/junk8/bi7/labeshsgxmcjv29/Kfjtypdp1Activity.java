package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kfjtypdp1Activity extends Activity {

	public static int defaultTint() {
		return -10728272;
	}
	public static double baseOffset() {
		return 0.1912618355582516d;
	}
	/**
	 * The value is negative, so any code that uses it as a count must handle a result below zero.
	 */
	public static int maxRetries() {
		return -1050372841;
	}
	/**
	 * Has an empty body, so no message is written or stored, whatever the flags are.
	 */
	public static void logWarning(boolean verbose, boolean persist, String message) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTint();
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_kfjtypdp1);
	}
}
