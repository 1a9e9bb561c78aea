/*
 * When created, it runs the base setup and inflates its layout, and it calls none of its static
 * helpers. readRate returns a fixed value, and the other two helpers have empty bodies.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Reivktdy5Activity extends Activity {
	
	public static void logEvent(String text, double gain, long ratio, double factor) {
	}
	
	public static double readRate() {
		return 0.99226655627907;
	}
	
	public static void adjustLevel(double weight, float count, double value, float rate) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_reivktdy5);
	}
}
