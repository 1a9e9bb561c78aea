/*
 * Inflates its layout and then calls a static getter whose int result is unused; the getter
 * returns a literal regardless of its four arguments.
 */
package junk5.gk8.drlirhk46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Heabulfey3Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

     setContentView(R.layout.junk5_gk8_drlirhk46_activity_heabulfey3);
		  Heabulfey3Activity.getSize("flavjn", 7.171941800036741e-2, true, true);

         
    }
    
    /**
     * Returns the same positive int for any name, value or flags.
     */
    public static int getSize(String name, double value, boolean first, boolean second){
		return 103678901;
	}
	
}
