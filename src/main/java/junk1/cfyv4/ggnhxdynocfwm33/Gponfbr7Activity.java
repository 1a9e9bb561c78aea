/*
 * A screen that runs the base setup, calls readAverage and inflates its layout when created.
 * toScale, readAverage and pickFactor each return a fixed literal, and recordSample has an empty
 * body, so no sample is stored.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gponfbr7Activity extends Activity {
	
	public static float toScale(int total) {
		return 0.44346577F;
	}
	
	public static void recordSample(double score) {
	}
	
	public static double readAverage() {
		return 0.6333250341980927;
	}
	
	public static float pickFactor(boolean visible, float offset) {
		return 0.9311872F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readAverage();
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_gponfbr7);
	}
}
