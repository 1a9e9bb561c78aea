/*
 * Calls applyOffset, which does nothing, then inflates a layout.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rxoauvd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.13719481F);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_rxoauvd0);
	}

	/**
	 * Has an empty body, so the amount is never stored or used.
	 */
	public static void applyOffset(float amount) {
	}
}
