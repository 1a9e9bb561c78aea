/*
 * A screen that runs the base setup, calls wrapText and inflates its layout when created. Each
 * value-returning helper yields a fixed literal, so wrapText returns the same string whatever text
 * it gets, and logDetail has an empty body that records nothing.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nmttecfn2Activity extends Activity {
	
	public static int scoreText(float score, String name) {
		return -985855783;
	}
	
	public static double readOffset() {
		return 0.6760427819954523;
	}
	
	public static double normalizeRate(double score) {
		return 0.3310204330349531;
	}
	
	public static String wrapText(String text) {
		return "mtjwqo";
	}
	
	public static void logDetail(float ratio, String text, boolean strict) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wrapText("cxtwmciaj");
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_nmttecfn2);
	}
}
