/*
 * Calls computeWeight with literal arguments before setting its layout and drops the result. The
 * other helpers also return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeWeight(8423888390114901440l,0.3994064257784993d,false);
		
		setContentView(R.layout.junk1_jnevmg6_fsdupelntgtfnk14_activity_jwmry1);
	}
	/**
	 * The cost does not grow with base or scale.
	 */
	public static double estimateCost (long base,float scale) {
		return 0.24029090354068583d;
	}
	public static int computeWeight (long base,double ratio,boolean flag) {
		return 478219577;
	}
	/**
	 * Takes no input, so the ratio is the same on every call.
	 */
	public static float readRatio () {
		return 0.5344899f;
	}
}
