/*
 * Sets a fixed layout on creation and then calls resetBuffer, whose body is empty; the other
 * static helpers return constants and are not called by onCreate.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ftnvcdp9Activity extends Activity {

	
	/**
	 * Returns true for either value of height.
	 */
	public static boolean isEnabled(boolean height){
		return true;
	}
	
	public static void resetBuffer(long row, float size){
		
	}
	
	public static long readTimestamp(String format){
		return -8272969607555072269L;
	}
	
	public static double computeWeight(){
		return 0.327588620930214;
	}
	
	public static double computeAverage(){
		return 0.8229841605899385;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_ftnvcdp9);
		resetBuffer(8795642882321504661L, 0.8481156F);
	}
	

}
