/*
 * When created, it runs the base setup, calls applyBias and then inflates its layout. applyBias
 * and tallyCount return fixed literals that no argument, null text included, can change.
 */
package junk1.cfyv4.ggnhxdynocfwm33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tkdettlvu4Activity extends Activity {
	
	public static double applyBias(float ratio, String text, double factor) {
		return 0.8741483862552187;
	}
	
	public static int tallyCount(long weight) {
		return -1258207574;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyBias(0.90787745F, "gsjaiherhn", 0.45794294425555104);
		setContentView(R.layout.junk1_cfyv4_ggnhxdynocfwm33_activity_tkdettlvu4);
	}
}
