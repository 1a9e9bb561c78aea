/*
 * When created, it runs the base setup, inflates its layout and then calls scaleValue; both
 * helpers return fixed float literals no matter what values they receive.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vnsco6Activity extends Activity {
	
	public static float scaleValue(double score) {
		return 0.60576046F;
	}
	
	public static float blendWeight(double ratio, double level, double total, float scale) {
		return 0.30261177F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_vnsco6);
		scaleValue(0.5083727203866665);
	}
}
