/*
 * Activity that calls isReady and then inflates its layout during creation.
 */
package junk6.imppb3.mwkxrqtk98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nnmijno5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk6_imppb3_mwkxrqtk98_activity_nnmijno5);
	}
	public static float offsetValue(float bias, double ratio) { return 0.73964846f; }
	/**
	 * Always returns false and takes no input.
	 */
	public static boolean isReady() { return false; }

}
