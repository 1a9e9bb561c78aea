/*
 * Inflates a layout on creation after a discarded call to a static getter; both getters return
 * literals and ignore their parameters.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hhnddta8Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Hhnddta8Activity.getHint(-2130933737);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_hhnddta8);

         
    }
    
    public static int getPriority(String name){
		return 763090269;
	}
	
	/**
	 * Returns the same string for any id, including the negative one passed in onCreate.
	 */
	public static String getHint(int id){
		return "rqsftbrhrx";
	}
	
}
