/*
 * When created, it runs the base setup, inflates its layout and calls countRetries. Both helpers
 * take no arguments and return fixed literals, so repeated calls always give the same value.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lmueghvm1Activity extends Activity {
	
	public static long readTotal() {
		return -5953083745245894342L;
	}
	
	public static int countRetries() {
		return -389044127;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_lmueghvm1);
		countRetries();
	}
}
