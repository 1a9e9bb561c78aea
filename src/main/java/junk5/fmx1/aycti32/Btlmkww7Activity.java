/*
 * Inflates one layout when the activity is created and offers a static getter that returns a fixed
 * long, with no shared state.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Btlmkww7Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

     setContentView(R.layout.junk5_fmx1_aycti32_activity_btlmkww7);
		  // The result is discarded, so the call leaves the activity unchanged.
		  Btlmkww7Activity.getBaseTime();

         
    }
    
    public static long getBaseTime(){
		return 3636741864551047371L;
	}
	
}
