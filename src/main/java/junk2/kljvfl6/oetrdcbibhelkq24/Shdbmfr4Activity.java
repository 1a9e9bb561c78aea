/*
 * An activity that calls readOffset and then shows its layout. Its three helpers return constants
 * and never read their parameters.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Shdbmfr4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float offset is dropped. readOffset gives the same value for any seed.
		Shdbmfr4Activity.readOffset(3555572141994813890L);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_shdbmfr4);
	}

	public static float readOffset(long seed) {
		return 0.20697016F;
	}

	public static double scaleBase(boolean flag) {
		return 0.11722434388584357D;
	}

	/**
	 * Returns false for any value, seed and enabled setting, so even enabled set to true does not
	 * change the outcome.
	 */
	public static boolean checkFlag(int value, boolean enabled, long seed) {
		return false;
	}
}
