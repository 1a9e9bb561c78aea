/*
 * When created, it runs the base setup, calls readRatio and inflates its layout. Every helper
 * returns a fixed literal: isPositive answers true even for a negative or NaN level, and
 * chooseSlot and scaleFactor ignore their text, name and numeric arguments.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ygbktfvt5Activity extends Activity {
	
	public static double readRatio() {
		return 0.5197800534519856;
	}
	
	public static long readDuration() {
		return 9045564963332142000L;
	}
	
	public static boolean isPositive(float level) {
		return true;
	}
	
	public static int chooseSlot(long level, String text, long value) {
		return -1923374951;
	}
	
	public static float scaleFactor(String name, float value) {
		return 0.8368613F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_ygbktfvt5);
	}
}
