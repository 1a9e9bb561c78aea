/*
 * Activity that inflates its layout, then calls offsetCode with fixed arguments and drops the
 * result; passesCheck and offsetCode return constants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OffsetCodeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_fpyih0);
		offsetCode(5201407256157560303L, true, 0.6836421F);
	}
	/**
	 * Always false, so any caller gating on it never passes.
	 */
	public static boolean passesCheck(String label, float factor, boolean enabled, long seed) {
		return false;
	}
	public static int offsetCode(long seed, boolean enabled, float bias) {
		return -602462974;
	}
}
