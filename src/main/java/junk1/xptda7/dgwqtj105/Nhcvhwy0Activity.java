/*
 * Calls computeLoginScore with three true flags, discards the constant double it returns, then
 * sets the activity's fixed layout.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nhcvhwy0Activity extends Activity {

	
	/**
	 * Returns one value for all eight flag combinations.
	 */
	public static double computeLoginScore(boolean flag, boolean offset, boolean index){
		return 0.987195618056378;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLoginScore(true, true, true);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_nhcvhwy0);
		
	}
	

}
