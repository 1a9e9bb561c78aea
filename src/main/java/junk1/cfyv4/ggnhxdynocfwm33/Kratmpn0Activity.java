/*
 * When created, it runs the base setup, inflates its layout and then calls weighValue. Both
 * weighValue and flagStatus return a fixed literal that does not depend on the text, count or flag
 * passed in.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kratmpn0Activity extends Activity {
	
	public static double weighValue(String text, double count) {
		return 0.03179270264051437;
	}
	
	public static float flagStatus(boolean enabled) {
		return 0.97048813F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_kratmpn0);
		weighValue("snpodrva", 0.48691159347584145);
	}
}
