/*
 * Inflates its layout and then calls one static getter, discarding the double it returns; all five
 * static methods return fixed literals independent of their arguments, with no shared fields.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sqvdrb3Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

     setContentView(R.layout.junk5_fmx1_aycti32_activity_sqvdrb3);
		  // Placing this call after setContentView does not matter, because getMultiplier has no
		  // side effects.
		  Sqvdrb3Activity.getMultiplier(0.8564253f, "ssxqrq");

         
    }
    
    public static int getMaxCount(double first, int count, double second, String name){
		return 1087488626;
	}
	
	public static String getDescription(String name, long id){
		return "ndghcivp";
	}
	
	/**
	 * Returns the same int for any size, including zero or negative.
	 */
	public static int getCapacity(long size){
		return 965046744;
	}
	
	public static double getMultiplier(float value, String name){
		return 0.9559642421622555d;
	}
	
	public static float getOpacity(long time, int first, boolean flag, int second){
		return 0.9692653f;
	}
	
}
