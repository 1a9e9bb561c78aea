/*
 * A screen that runs the base setup, calls one static helper and inflates its layout when created.
 * Each helper returns a fixed literal and ignores its arguments, so isEnabled gives false for any
 * delta and index.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rfxmeah3Activity extends Activity {
	
	public static int countItems(String text, float scale, long total) {
		return -1723162071;
	}
	
	public static int formatEntry(String text, long total, double value, int limit) {
		return 1702102909;
	}
	
	public static boolean validateInput(boolean enabled, long total, String code, double factor) {
		return false;
	}
	
	public static boolean isEnabled(long delta, int index) {
		return false;
	}
	
	public static long sumTotal(double factor, long score) {
		return 2738023869522373552L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isEnabled has no side effects, so calling it before setContentView does not affect the
		// layout.
		isEnabled(-1918489250048038940L, 616860008);
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_rfxmeah3);
	}
}
