/*
 * Inflates its layout on creation after calling a static label getter whose result is discarded;
 * the getter ignores all four arguments.
 */
package junk5.fmx1.aycti32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wchcp6Activity extends Activity {

        
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		  Wchcp6Activity.getLabel(7873375726717863285L, false, false, false);
     setContentView(R.layout.junk5_fmx1_aycti32_activity_wchcp6);

         
    }
    
    /**
     * Returns one fixed string for every id and flag combination.
     */
    public static String getLabel(long id, boolean first, boolean second, boolean third){
		return "rbnj";
	}
	
}
