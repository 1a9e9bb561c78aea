/*
 * Shows a fixed layout on creation; isReady, computeHash and computeRatio each return a constant
 * that does not depend on their arguments.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fguqma7Activity extends Activity {

	
	public static boolean isReady(int bytes){
		return false;
	}
	
	public static int computeHash(long seed, float level, String field, String call){
		return 263001148;
	}
	
	public static double computeRatio(boolean visible, long seed){
		return 0.7861665222036963;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and computeRatio ignores both arguments, so this call cannot
		// change what is displayed.
		computeRatio(false, -893268455249492099L);
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_fguqma7);
		
	}
	

}
