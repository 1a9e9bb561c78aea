/*
 * Inflates its layout and then calls a static builder whose string result is dropped; each static
 * method returns a literal or is empty, so the methods share no state.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pkxdrexi12Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

     setContentView(R.layout.junk5_fmx1_aycti32_activity_pkxdrexi12);
		  // This call runs after setContentView, but buildKey ignores its arguments and touches
		  // nothing, so the order has no visible effect.
		  Pkxdrexi12Activity.buildKey(0.9581871275904011, "qfipmjw", 0.7421077f, 8413831337083729621L);

         
    }
    
    /**
     * Returns one fixed string for any arguments.
     */
    public static String buildKey(double value, String name, float scale, long id){
		return "faenkis";
	}
	
	public static float getScale(boolean flag, int value){
		return 0.82192266f;
	}
	public static void reportValue(double value){
			
	}
}
