/*
 * Sets a fixed layout when created, then calls refreshVersion, whose empty body leaves the
 * activity unchanged.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ixvasekv3Activity extends Activity {

	
	public static void refreshVersion(){
		
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an Activity's onCreate skips this super call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_ixvasekv3);
		refreshVersion();
	}
	

}
