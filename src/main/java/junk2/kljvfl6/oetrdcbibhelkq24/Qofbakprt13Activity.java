/*
 * An activity that sets its layout and then calls computeRatio. Its three helpers return constants
 * whatever their inputs.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qofbakprt13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_qofbakprt13);
		// The double result is discarded. computeRatio reads neither the label nor the factor.
		Qofbakprt13Activity.computeRatio("padxoi", 0.8231105F);
	}

	/**
	 * Returns false for every ratio and level, so any caller that relies on it gets false.
	 */
	public static boolean isEnabled(double ratio, float level) {
		return false;
	}

	public static float scaleLevel(double ratio) {
		return 0.71268827F;
	}

	public static double computeRatio(String label, float factor) {
		return 0.17803937730393005D;
	}
}
