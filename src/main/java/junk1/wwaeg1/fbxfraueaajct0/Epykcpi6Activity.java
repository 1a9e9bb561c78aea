/*
 * Shows a fixed layout on creation after calling computeOffset, which returns one constant for any
 * rate; that result is discarded.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Epykcpi6Activity extends Activity {

	
	public static int computeOffset(float rate){
		return 669774101;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.7340855F);
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_epykcpi6);
		
	}
	

}
