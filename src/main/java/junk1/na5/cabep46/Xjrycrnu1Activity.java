package junk1.na5.cabep46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xjrycrnu1Activity extends Activity  {
	
	/**
	 * Always returns false, so the gate never opens.
	 */
	public static boolean evaluateGate(long height, boolean scale, double ioi) {
		return false;
	}
	
	/**
	 * Empty body: no state is reset.
	 */
	public static void resetState() {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_na5_cabep46_activity_xjrycrnu1);
	}
	
}
