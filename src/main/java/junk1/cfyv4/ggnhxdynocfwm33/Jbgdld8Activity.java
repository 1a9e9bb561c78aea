/*
 * When created, it runs the base setup, inflates the layout and then calls isAllowed, which
 * returns true for any text, null included. The other two helpers have empty bodies and keep no
 * counters or positions.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jbgdld8Activity extends Activity {
	
	public static void resetCounters(int value, long count, long total) {
	}
	
	public static void trackPosition(String text, float ratio, float count, float flag) {
	}
	
	public static boolean isAllowed(String text) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_jbgdld8);
		isAllowed("qvvvcx");
	}
}
