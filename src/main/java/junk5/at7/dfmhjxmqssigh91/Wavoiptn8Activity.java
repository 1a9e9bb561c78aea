/*
 * Calls calcOffset with fixed arguments, drops the result and inflates a layout; hashParts and
 * sampleWeight are not called here.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wavoiptn8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcOffset(0.16241877366500923d, "juxkyjegy", "naeivcqtg", -1653287662);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_wavoiptn8);
	}

	/**
	 * Ignores every argument, so null strings are harmless.
	 */
	public static double calcOffset(double value, String text, String otherText, int count) {
		return 0.3470720399057651d;
	}

	/**
	 * Returns one long for any inputs, so different parts give equal hashes.
	 */
	public static long hashParts(boolean flag, String text, String secondText, String thirdText) {
		return 6145836856971410419L;
	}

	/**
	 * Returns a fixed float.
	 */
	public static float sampleWeight(double value, long total, boolean flag) {
		return 0.40160084F;
	}
}
