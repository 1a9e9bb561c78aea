/*
 * Calls isAllowed, ignores its answer and inflates a layout.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xaeew7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed("rsnxedmcbo", 8300994411179333181L);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_xaeew7);
	}

	/**
	 * Returns false for every text and total.
	 */
	public static boolean isAllowed(String text, long total) {
		return false;
	}
}
