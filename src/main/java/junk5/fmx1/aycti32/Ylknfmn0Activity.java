/*
 * Inflates its layout on creation after a discarded call to a static getter; the four static
 * methods return literals, and only getName takes a parameter.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ylknfmn0Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Ylknfmn0Activity.getName("nscp");
     setContentView(R.layout.junk5_fmx1_aycti32_activity_ylknfmn0);

         
    }
    
    public static float getAlpha(){
		return 0.88350135f;
	}
	
	/**
	 * The key is ignored; every call returns the same string.
	 */
	public static String getName(String key){
		return "gxup";
	}
	
	public static double getRate(){
		return 0.6749610313124638d;
	}
	
	public static boolean isVisible(){
		return true;
	}
	
}
