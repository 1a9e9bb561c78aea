/*
 * Sets a fixed layout on creation and then calls computeChecksum, whose constant result is
 * discarded; computeNoise is not called here.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oblxvq1Activity extends Activity {

	
	/**
	 * Returns one literal long for every value and data pair.
	 */
	public static long computeChecksum(int value, int data){
		return -1060423806151533380L;
	}
	
	public static double computeNoise(){
		return 0.2411916611326168;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_oblxvq1);
		computeChecksum(1672006922, 713085932);
	}
	

}
