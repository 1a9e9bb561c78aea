/*
 * Calls refreshFilters, whose body is empty, then inflates a fixed layout as the activity's
 * content.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ieofeis3Activity extends Activity {

	
	public static void refreshFilters(){
		
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an Activity's onCreate skips this super call.
		super.onCreate(savedInstanceState);
		refreshFilters();
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_ieofeis3);
		
	}
	

}
