/*
 * A screen whose static helpers each return a fixed literal regardless of their arguments; when
 * created, it runs the base setup, inflates its layout and then calls one helper.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jwumnu1Activity extends Activity {
	
	public static boolean checkToken(String text, long weight, float scale) {
		return false;
	}
	
	public static String mergeText(String left, String right) {
		return "ucaik";
	}
	
	public static boolean isReady(double value, float limit) {
		return true;
	}
	
	public static boolean hasFlag() {
		return false;
	}
	
	public static String readCode() {
		return "eqcxofju";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_jwumnu1);
		// This call comes after the layout is set, but isReady always returns true and has no side
		// effect, so its position changes nothing.
		isReady(0.16673114914646714, 0.9686343F);
	}
}
