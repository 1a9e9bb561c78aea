/*
 * A screen that runs the base setup, calls isMatched and inflates its layout when created.
 * isLocked, isWithinBounds and isMatched return false for every input, and pickIndex returns one
 * fixed int whatever value, total or flags it receives.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vnqpf9Activity extends Activity {
	
	public static boolean isLocked() {
		return false;
	}
	
	public static int pickIndex(double value, int total, boolean visible, boolean enabled) {
		return 360831797;
	}
	
	public static boolean isWithinBounds(int factor, int index, int total, boolean active) {
		return false;
	}
	
	public static boolean isMatched(String code) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatched("axyk");
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_vnqpf9);
	}
}
