/*
 * Calls a static method with an empty body before inflating its layout; the two getters return
 * fixed literals and ignore their parameters.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vjmodtvc10Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  // showNotice has an empty body, so this call displays nothing.
		  Vjmodtvc10Activity.showNotice(0.9324891f, "xyew", "ihchxyefjp");
     setContentView(R.layout.junk5_fmx1_aycti32_activity_vjmodtvc10);

         
    }
    
    public static float getMargin(String name, double value){
		return 0.052449465f;
	}
	
	public static int getOffset(double value, String name){
		return 1258609365;
	}
	
	/**
	 * title and text are unused.
	 */
	public static void showNotice(float value, String title, String text){
			
	}
}
