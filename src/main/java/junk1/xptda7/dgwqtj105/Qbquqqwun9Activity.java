/*
 * Calls syncCloud, whose body is empty, then sets a fixed layout; computeUploadRate returns a
 * constant and is not called here.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qbquqqwun9Activity extends Activity {

	
	/**
	 * With no body, type and rate have no effect.
	 */
	public static void syncCloud(String type, int rate){
		
	}
	
	public static float computeUploadRate(long level, float height){
		return 0.57133764F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		syncCloud("jlukkdslyw", -215654128);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_qbquqqwun9);
		
	}
	

}
