/*
 * Activity that calls limitRate and then inflates its layout in onCreate.
 */
package junk6.gcua5.mdcssosfa63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dxnkeqm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		limitRate(0.10856697339523969d);
		setContentView(R.layout.junk6_gcua5_mdcssosfa63_activity_dxnkeqm0);
	}
	/**
	 * Returns a fixed double; seed is not read.
	 */
	public static double limitRate(double seed) { return 0.14848328808182165d; }

}
