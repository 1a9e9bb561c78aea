/*
 * Shows one screen whose layout comes from the app's resource table; on creation it runs the base
 * lifecycle step, evaluates a helper that only returns a constant, discards that value, then sets
 * the content view.
 */
package junk5.buxqri0.bwtqdjp33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cibjlbvx0Activity extends Activity {
	/**
	 * Ignores label, scale and ratio and always returns the same float constant.
	 */
	public static float computeLabelScale(String label, float scale, double ratio) {
		return 0.33872032F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the base onCreate to run; leaving it out makes the activity fail
		// with an exception.
		super.onCreate(savedInstanceState);
		this.computeLabelScale("twyxudvnpq" , 0.70212334F , 0.9523361457938101) ;

		setContentView(R.layout.junk5_buxqri0_bwtqdjp33_activity_cibjlbvx0);
	}
}
