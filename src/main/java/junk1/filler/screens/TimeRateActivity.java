/*
 * Activity that computes timeRate from a fixed seed, does not keep the result, then sets its
 * layout; the three helpers return literals.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TimeRateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timeRate(-4978729122792868721L);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_kppgeivbp6);
	}
	/**
	 * The factor never reaches the result, so adjustRate(0) and adjustRate(NaN) return the same
	 * value.
	 */
	public static double adjustRate(double factor) {
		return 0.9527765897379092;
	}
	public static double timeRate(long seed) {
		return 0.8437450952611596;
	}
	public static String codeLabel(boolean enabled, double limit) {
		return "vnsfo";
	}
}
