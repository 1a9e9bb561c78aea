/*
 * Inflates its layout on creation after a discarded call to a static getter; the other static
 * method has an empty body.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ngovta11Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Ngovta11Activity.getThreshold(true);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_ngovta11);

         
    }
    
	/**
	 * Does nothing with value or label.
	 */
	public static void updateLabel(float value, String label){
			
	}
	
    /**
     * Returns the same float for true and false.
     */
    public static float getThreshold(boolean flag){
		return 0.8546725f;
	}
	
}
