/*
 * Activity whose onCreate calls kindFor with a fixed seed and then loads its layout; both helpers
 * return constants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class KindActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		kindFor(-1710423737549902529L);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_ntjfvx2);
	}
	/**
	 * The seed is ignored, so every call yields the same string.
	 */
	public static String kindFor(long seed) {
		return "hpovulnrdh";
	}
	public static int countValue() {
		return -1754325358;
	}
}
