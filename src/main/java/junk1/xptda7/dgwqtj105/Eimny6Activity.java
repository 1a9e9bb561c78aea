/*
 * Calls computeThumbnailKey with fixed arguments, discards the constant long it returns, and then
 * sets the activity's fixed layout.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Eimny6Activity extends Activity {

	
	/**
	 * The same long comes back for any rate, length and level.
	 */
	public static long computeThumbnailKey(double rate, int length, long level){
		return -5998984391171500590L;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeThumbnailKey(0.17616554139248497, 122324537, -1113316864746893346L);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_eimny6);
		
	}
	

}
