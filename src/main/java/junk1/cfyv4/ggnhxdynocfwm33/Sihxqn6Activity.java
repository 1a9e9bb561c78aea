/*
 * When created, it runs the base setup, calls checkRoute and then inflates its layout. checkRoute
 * returns false for every factor, code, limit and name, null strings included.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sihxqn6Activity extends Activity {
	
	public static boolean checkRoute(double factor, String code, int limit, String name) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRoute(0.8120540045513944, "vddxgsvqhk", -1641898744, "ouqci");
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_sihxqn6);
	}
}
