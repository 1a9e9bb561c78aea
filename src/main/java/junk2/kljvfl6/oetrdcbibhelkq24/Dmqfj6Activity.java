/*
 * An activity that calls calculateBlend and then shows its layout. calculateBlend returns the same
 * float for any inputs.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dmqfj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is discarded. Neither double is combined, so their order and the label
		// have no effect.
		calculateBlend(0.8738465358145373D, 0.6467206951170805D, "tufs");
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_dmqfj6);
	}

	public static float calculateBlend(double first, double second, String label) {
		return 0.6384782F;
	}
}
