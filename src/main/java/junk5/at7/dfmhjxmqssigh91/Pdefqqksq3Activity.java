/*
 * Inflates one layout and does nothing else; its two static helpers are not called here.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pdefqqksq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_pdefqqksq3);
	}

	/**
	 * Has an empty body, so the count is dropped.
	 */
	public static void logCount(int count) {
	}

	/**
	 * Returns a constant regardless of the values or the flag.
	 */
	public static float estimateWeight(double value, double otherValue, boolean flag) {
		return 0.04513949F;
	}
}
