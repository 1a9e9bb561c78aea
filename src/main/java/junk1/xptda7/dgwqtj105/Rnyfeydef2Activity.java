/*
 * Calls computeSearchScore with fixed arguments, discards the constant float it returns, then
 * inflates the activity's fixed layout.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rnyfeydef2Activity extends Activity {

	
	/**
	 * Returns the same float for any degree, level and index, including a null index.
	 */
	public static float computeSearchScore(float degree, float level, String index){
		return 0.6814422F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSearchScore(0.13241291F, 0.69004655F, "bayojcw");
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_rnyfeydef2);
		
	}
	

}
