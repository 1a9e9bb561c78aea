/*
 * Displays a fixed layout on creation after calling computeFrameRate, whose constant double is
 * discarded; the exposure, zoom and focus helpers likewise return literals and do not read their
 * parameters.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eegcv1Activity extends Activity {

	
	public static int computeExposure(float rate, boolean depth){
		return -311621713;
	}
	
	public static float computeZoom(){
		return 0.8497786F;
	}
	
	/**
	 * size, width and format do not affect the returned value.
	 */
	public static double computeFrameRate(boolean size, long width, float format){
		return 0.7478197445848085;
	}
	
	public static double computeFocus(int level, double text, double value){
		return 0.5019592889599425;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFrameRate(true, 1756582991376717358L, 0.0787434F);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_eegcv1);
		
	}
	

}
