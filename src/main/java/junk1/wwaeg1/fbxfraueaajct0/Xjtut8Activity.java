/*
 * Shows a fixed layout when created; onCreate calls computeStamp first and ignores its constant
 * long. Each remaining helper also returns a literal independent of its arguments.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xjtut8Activity extends Activity {

	
	public static int computeLevel(int value){
		return -1488341117;
	}
	
	/**
	 * Returns true for any name and depth.
	 */
	public static boolean isSplashShown(long name, boolean depth){
		return true;
	}
	
	public static float computeBrightness(){
		return 0.6141002F;
	}
	
	public static long computeStamp(){
		return -6016260975070104946L;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp();
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_xjtut8);
		
	}
	

}
