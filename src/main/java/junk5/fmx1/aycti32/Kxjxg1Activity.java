/*
 * Inflates its layout on creation after a call whose long result is thrown away; the static
 * methods either return a fixed literal or have an empty body, and no state links them.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kxjxg1Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Kxjxg1Activity.getSeedValue("oqfmychb", -54908193, 1.4224821397452403E-1, 0.9396978122002708);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_kxjxg1);

         
    }
    
    /**
     * Returns one constant whatever from, to, flag or time hold.
     */
    public static float getBlendAlpha(float from, float to, boolean flag, long time){
		return 0.2426979f;
	}
	
	public static double getWeight(double value, boolean flag, float scale, int count){
		return 0.7333987638131488d;
	}
	
	public static long getSeedValue(String name, int base, double first, double second){
		return -8565788502154066233L;
	}
	
	/**
	 * Empty body; width and height are unused.
	 */
	public static void updateBounds(int width, int height){
			
	}
}
