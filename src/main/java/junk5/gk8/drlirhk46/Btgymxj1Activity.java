/*
 * Inflates its layout on creation after a static call whose float result is dropped; all five
 * static methods return fixed literals, ignore their inputs and share no state, so any may be
 * called in any order.
 */
package junk5.gk8.drlirhk46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Btgymxj1Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Btgymxj1Activity.getRadius(false, false, -1475658375959610901L);
     setContentView(R.layout.junk5_gk8_drlirhk46_activity_btgymxj1);

         
    }
    
    /**
     * Returns a negative long for any value.
     */
    public static long getDuration(int value){
		return -4738476506098511629L;
	}
	
	public static float getRadius(boolean first, boolean second, long value){
		return 0.7252037f;
	}
	
	public static double getLimit(int value){
		return 0.8148900637828271d;
	}
	
	public static String getKind(boolean flag){
		return "smy";
	}
	
	/**
	 * value is unused.
	 */
	public static double getFactor(int value){
		return 0.19881327960348139d;
	}
	
}
