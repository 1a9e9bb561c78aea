/*
 * A screen that, when created, runs the base setup, calls one static helper and then inflates its
 * layout. Every static helper here returns a fixed literal whatever its arguments, so results
 * never vary with input, and no state is shared.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ejeuqto2Activity extends Activity {
	
	public static int computeScore(double value, String text, double ratio, boolean active) {
		return -1238557481;
	}
	
	public static String buildLabel(double weight, double gain, double offset, long bias) {
		return "isd";
	}
	
	public static long deriveOffset(long delta, float scale) {
		return -6484628854184611681L;
	}
	
	public static void applyOption(boolean enabled, String name) {
	}
	
	public static long measureRatio(float value, boolean flag, double scale) {
		return -4389307655800678594L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the superclass onCreate call, and it throws when the activity
		// starts if that call is left out.
		super.onCreate(savedInstanceState);
		computeScore(0.6616057372577311, "myapga", 0.09818222733403226, true);
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_ejeuqto2);
	}
}
