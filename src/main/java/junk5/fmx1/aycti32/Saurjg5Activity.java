/*
 * Inflates its layout on creation after calling a static check whose result is unused; both static
 * methods return literals and ignore any input.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Saurjg5Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Saurjg5Activity.isReady(true, 0.23357886f, 0.8306589904320855);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_saurjg5);

         
    }
    
    public static long getTimeout(){
		return 4964546849121419155L;
	}
	
	/**
	 * Returns true for every combination of flag, value and limit.
	 */
	public static boolean isReady(boolean flag, float value, double limit){
		return true;
	}
	
}
