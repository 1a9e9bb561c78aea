/*
 * Inflates its layout on creation after calling a static helper whose result is dropped; both
 * static methods return fixed literals and hold no state.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dstgmsy2Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Dstgmsy2Activity.describeLevel(0.15621144f);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_dstgmsy2);

         
    }
    
    public static double getScaleFactor(){
		return 0.1724766784263605d;
	}
	
	/**
	 * Ignores level and returns the same string for any input.
	 */
	public static String describeLevel(float level){
		return "cdqde";
	}
	
}
