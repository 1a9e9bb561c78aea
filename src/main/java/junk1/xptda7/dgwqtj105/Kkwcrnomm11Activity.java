/*
 * Shows a fixed layout when created, after calling computeCropSeed and discarding its result. Of
 * the four static helpers, three return literals that ignore their inputs and applyCrop has an
 * empty body.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kkwcrnomm11Activity extends Activity {

	
	public static String buildCropLabel(boolean start, long rate, long count){
		return "urqwuvnlv";
	}
	
	public static double computeAspect(int width, float size, double box, double level){
		return 0.059193576566749284;
	}
	
	/**
	 * Has no body, so no combination of arguments, including nulls, has any effect.
	 */
	public static void applyCrop(float public_key, String height, boolean rate, String version){
		
	}
	
	public static long computeCropSeed(int combine, boolean depth, long weight, boolean position){
		return -718794592417325625L;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCropSeed(56707124, true, -2468194335502796223L, true);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_kkwcrnomm11);
		
	}
	

}
