/*
 * Displays a fixed layout on creation; onCreate calls computeDpi first and drops its float. Every
 * static helper returns a literal, so none of their parameters influence the results.
 */
package junk1.xptda7.dgwqtj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Laoegben4Activity extends Activity {

	
	public static float computeDpi(int weight, double data){
		return 0.47859067F;
	}
	
	public static long computePageOffset(long count){
		return -7552548260258823936L;
	}
	
	public static float computeMarginScale(long size, int height, float black){
		return 0.054024935F;
	}
	
	/**
	 * public_key is not read, and the same int is returned even for null.
	 */
	public static int readPrinterCode(String public_key){
		return -671284663;
	}
	
	public static boolean isPrintable(){
		return true;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDpi(528698051, 0.7950867091904142);
		setContentView(R.layout.junk1_xptda7_dgwqtj105_activity_laoegben4);
		
	}
	

}
