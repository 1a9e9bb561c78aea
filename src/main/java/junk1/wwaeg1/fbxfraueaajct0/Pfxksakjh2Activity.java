/*
 * Shows a fixed layout when created, after calling computeIndex and discarding its constant int.
 * The other helpers return literals or, for clearHints, do nothing.
 */
package junk1.wwaeg1.fbxfraueaajct0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pfxksakjh2Activity extends Activity {

	
	public static String buildHelpText(int weight, long text, int hex, String depth){
		return "ebsvifg";
	}
	
	public static void clearHints(){
		
	}
	
	/**
	 * The size argument is not read, so the result is the same for every input.
	 */
	public static int computeCode(long size){
		return -1341625429;
	}
	
	public static int computeIndex(){
		return -124359359;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex();
		setContentView(R.layout.junk1_wwaeg1_fbxfraueaajct0_activity_pfxksakjh2);
		
	}
	

}
