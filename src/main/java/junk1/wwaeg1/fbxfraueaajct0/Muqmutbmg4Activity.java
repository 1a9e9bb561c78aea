/*
 * Displays a fixed layout when created. onCreate first calls computeSize and discards its value;
 * computeSize, like the other four helpers, returns a literal and never reads its parameters.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Muqmutbmg4Activity extends Activity {

	
	public static double computeRate(double value, boolean compress, boolean optimize){
		return 0.4040618161065097;
	}
	
	public static float computeQuality(String format, long value, float size, float dpi){
		return 0.15249419F;
	}
	
	public static double computeMargin(float size){
		return 0.2691675552839621;
	}
	
	public static float computeSize(long hex, boolean compress){
		return 0.28042847F;
	}
	
	/**
	 * Always false whatever the four arguments, so callers cannot get true from it.
	 */
	public static boolean isExportable(String height, boolean depth, int format, boolean scale){
		return false;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSize(-8385716423815964366L, false);
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_muqmutbmg4);
		
	}
	

}
