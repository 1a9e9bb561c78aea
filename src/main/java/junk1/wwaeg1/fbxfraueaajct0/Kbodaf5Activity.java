/*
 * Displays a fixed layout on creation; before setting it, onCreate calls computeScore and drops
 * the result. Every static helper here returns a constant float, double or boolean independent of
 * its inputs.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kbodaf5Activity extends Activity {

	
	public static float computeScore(boolean depth, boolean freeze, String width){
		return 0.9564088F;
	}
	
	public static float computeScale(float level){
		return 0.98185647F;
	}
	
	public static float computeDelta(int length, float level){
		return 0.86721957F;
	}
	
	/**
	 * Returns true for any start, type and strict values, including a null type.
	 */
	public static boolean isValidKey(int start, String type, boolean strict){
		return true;
	}
	
	public static double computeThreshold(){
		return 0.03443181412283691;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(true, true, "atsctpxqy");
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_kbodaf5);
		
	}
	

}
