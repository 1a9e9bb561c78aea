/*
 * Calls isActive, drops the result and inflates its layout. All three helpers return constants
 * whatever their arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ActiveFlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isActive();
		
		setContentView(R.layout.junk1_jnevmg6_fsdupelntgtfnk14_activity_cuwulb4);
	}
	public static boolean isActive () {
		return false;
	}
	/**
	 * Returns false for every value and time.
	 */
	public static boolean isStale (float value,long time) {
		return false;
	}
	/**
	 * Gives 0.3004047486666558 whether or not flag is set.
	 */
	public static double computeDelay (boolean flag,double ratio) {
		return 0.3004047486666558d;
	}
}
