/*
 * Inflates its layout on creation after a discarded call to a static getter; the other methods
 * return a literal or have an empty body.
 */
package junk5.gk8.drlirhk46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jigwj4Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Jigwj4Activity.getAngle(true);
     setContentView(R.layout.junk5_gk8_drlirhk46_activity_jigwj4);

         
    }
    
    /**
     * Returns the same double for true and false.
     */
    public static double getAngle(boolean flag){
		return 0.5135209980886181d;
	}
	
	public static int getIndex(long first, long second){
		return 574103016;
	}
	
	/**
	 * Empty body; value and name are unused.
	 */
	public static void trackEvent(float value, String name){
			
	}
}
