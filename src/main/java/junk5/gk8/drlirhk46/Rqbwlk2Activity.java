/*
 * Inflates its layout on creation after a discarded call to a static getter; the static methods
 * return literals or do nothing and keep no state between calls.
 */
package junk5.gk8.drlirhk46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rqbwlk2Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Rqbwlk2Activity.getSuffix(0.4514354f, -1692178862);
     setContentView(R.layout.junk5_gk8_drlirhk46_activity_rqbwlk2);

         
    }
    
    /**
     * Empty body, so no state is reset.
     */
    public static void resetState(String name){
			
	}
	public static String getSuffix(float value, int count){
		return "agji";
	}
	
	/**
	 * Returns a negative int.
	 */
	public static int getRank(){
		return -1286989039;
	}
	
	/**
	 * Returns true for any value and limit.
	 */
	public static boolean isActive(int value, double limit){
		return true;
	}
	
}
