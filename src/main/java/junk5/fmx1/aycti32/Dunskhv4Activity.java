/*
 * Inflates its layout on creation after a call whose result is discarded; every static method
 * returns a literal or does nothing and ignores its arguments, so the methods can be called in any
 * order.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dunskhv4Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Dunskhv4Activity.getOffsetMillis(-1321157840);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_dunskhv4);

         
    }
    
    public static float getRatio(double value){
		return 0.67996746f;
	}
	
	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void applyConfig(String name, int value, boolean enabled){
			
	}
	/**
	 * Returns the same long whatever base is, including the negative value passed from onCreate.
	 */
	public static long getOffsetMillis(int base){
		return 5683981593775767404L;
	}
	
	public static String formatLabel(String first, boolean flag, String second){
		return "gkti";
	}
	
	public static String buildTag(boolean flag, long value, double first, double second){
		return "mqn";
	}
	
}
