/*
 * Calls one static helper and drops its result before inflating the layout; each of the four
 * static methods returns a fixed literal regardless of its arguments, and none reads or writes
 * shared state.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gqbwmc13Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  // The helper has no side effects, so moving this call after setContentView would not
		  // change behavior.
		  Gqbwmc13Activity.getDelayFactor(1201549093, "blqganefvm", 0.9586742835847621);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_gqbwmc13);

         
    }
    
    /**
     * Returns a negative constant for any key and name.
     */
    public static int getSlotIndex(long key, String name){
		return -2088213473;
	}
	
	public static double getDelayFactor(int count, String name, double base){
		return 0.2699702863914528d;
	}
	
	public static int getRetryCount(String name, boolean flag){
		return 1260039828;
	}
	
	public static String resolveName(String name, double first, double second, boolean flag){
		return "kxrbmgo";
	}
	
}
