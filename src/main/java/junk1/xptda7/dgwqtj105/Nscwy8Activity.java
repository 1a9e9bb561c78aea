/*
 * Calls buildRegisterToken, drops the fixed string it returns, and then shows the activity's fixed
 * layout.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nscwy8Activity extends Activity {

	
	/**
	 * position, degree and secondPosition are not read.
	 */
	public static String buildRegisterToken(int position, float degree, float secondPosition){
		return "eedjxf";
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildRegisterToken(1897390061, 0.2557661F, 0.34473896F);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_nscwy8);
		
	}
	

}
