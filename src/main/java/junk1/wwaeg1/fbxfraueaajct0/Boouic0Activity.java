/*
 * Shows one fixed layout when created. Each static helper returns a constant that ignores its
 * arguments, and onCreate calls readCounter, discards its result, then sets the content view.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Boouic0Activity extends Activity {

	
	public static String buildLabel(float flag, String value){
		return "extklgbcuo";
	}
	
	public static long readCounter(String text, boolean strict){
		return -4441943587474146647L;
	}
	
	public static float scaleValue(String text, int size, float scale, float secondSize){
		return 0.6343716F;
	}
	
	public static int computeSeed(long size, float level){
		return -540132916;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is discarded, so this call has no effect on the layout shown.
		readCounter("vguoampdt", true);
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_boouic0);
		
	}
	

}
