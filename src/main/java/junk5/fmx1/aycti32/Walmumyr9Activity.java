/*
 * Inflates its layout on creation after a call to a static check whose result is dropped; each
 * static method returns a literal and reads nothing else.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Walmumyr9Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Walmumyr9Activity.isEnabled(0.23454541f, 1114232013267394118L, 2429491656186066508L);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_walmumyr9);

         
    }
    
    /**
     * value is ignored.
     */
    public static long getSeed(double value){
		return 294548993209683537L;
	}
	
	public static String getCode(double value){
		return "lan";
	}
	
	/**
	 * Returns false for every input, so any caller that branches on it takes the false path.
	 */
	public static boolean isEnabled(float value, long first, long second){
		return false;
	}
	
}
