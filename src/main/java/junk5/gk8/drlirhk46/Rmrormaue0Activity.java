/*
 * Inflates its layout on creation after a call to a static check whose result is unused; the four
 * static methods each return a literal and read none of their parameters.
 */
package junk5.gk8.drlirhk46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rmrormaue0Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Rmrormaue0Activity.isAllowed("lejrim", true, 1351564241, true);
     setContentView(R.layout.junk5_gk8_drlirhk46_activity_rmrormaue0);

         
    }
    
    /**
     * Returns a negative count whatever strings or doubles are passed.
     */
    public static int getCount(String name, double value, String other, double otherValue){
		return -623249193;
	}
	
	public static String getPrefix(String name){
		return "bpgitwuipt";
	}
	
	public static String getSummary(double first, double second){
		return "qmxsxs";
	}
	
	/**
	 * Returns true for every input, so it never rejects.
	 */
	public static boolean isAllowed(String name, boolean flag, int value, boolean other){
		return true;
	}
	
}
