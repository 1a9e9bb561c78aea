/*
 * Activity that reads getThreshold, drops the result and inflates its layout. isValid returns true
 * for any float, including NaN.
 */
package junk0.uu6.vrnpkld64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vrycer4Activity extends Activity {

	public static float getThreshold() {
		return 0.70930606F;
	}

	public static boolean isValid(float value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getThreshold has no side effects, so this call does not affect the layout.
		getThreshold();
		setContentView(R.layout.junk0_uu6_vrnpkld64_activity_vrycer4);
	}
}
