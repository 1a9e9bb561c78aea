/*
 * Inflates its layout on creation after calling a static method whose body is empty, so nothing is
 * recorded anywhere.
 */
package junk5.gk8.drlirhk46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mjihcxdp5Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		     Mjihcxdp5Activity.recordSample(-6436747444898377570L, "fcdwwjxlb", 0.49699861888533325);
     setContentView(R.layout.junk5_gk8_drlirhk46_activity_mjihcxdp5);

         
    }
    
    /**
     * time, name and value are all ignored.
     */
    public static void recordSample(long time, String name, double value){
			
	}
}
