/*
 * Calls syncTimestamp, which does nothing, then inflates a layout.
 */
package junk5.atuv3.nphqognkenfli102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Spieal2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		syncTimestamp(7249928506723524501L, true, 1902341180, true);
		setContentView(R.layout.junk5_atuv3_nphqognkenfli102_activity_spieal2);
	}

	/**
	 * Has an empty body, so none of the four arguments is stored.
	 */
	public static void syncTimestamp(long total, boolean flag, int count, boolean otherFlag) {
	}

	/**
	 * Returns a fixed double and is not called here.
	 */
	public static double readOffset() {
		return 0.03107789601236688d;
	}
}
