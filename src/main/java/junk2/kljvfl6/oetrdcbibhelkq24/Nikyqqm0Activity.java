/*
 * An activity that calls measureRatio before setting its layout. measureRatio returns a fixed
 * double.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nikyqqm0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ratio is discarded. measureRatio does no division, so a zero second value gives the
		// same result without error.
		measureRatio(0.005946934F, 0.73817384F, "lskknpfds");
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_nikyqqm0);
	}

	public static double measureRatio(float first, float second, String label) {
		return 0.7188658985161215D;
	}
}
