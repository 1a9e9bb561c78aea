/*
 * When created, it runs the base setup, calls readBatchSize and inflates its layout. All three
 * helpers return fixed literals, so buildCode gives the same string for any limit and offset, and
 * computeGrade gives the same double for any flags and weight.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Siklh3Activity extends Activity {
	
	public static int readBatchSize() {
		return 1529956776;
	}
	
	public static String buildCode(int limit, int offset) {
		return "llerftgalh";
	}
	
	public static double computeGrade(boolean enabled, long weight, boolean strict) {
		return 0.7373431176827349;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBatchSize();
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_siklh3);
	}
}
