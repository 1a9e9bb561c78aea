/*
 * An activity that calls calculateGain before setting its layout. calculateGain returns one fixed
 * float for any arguments.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sekcsd8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The gain is discarded. The flag, ratio, count and negative seed passed here have no
		// effect on the returned value.
		Sekcsd8Activity.calculateGain(false, 0.19398148950096772D, 2114783604,
				-4056540386167383007L);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_sekcsd8);
	}

	public static float calculateGain(boolean enabled, double ratio, int count, long seed) {
		return 0.7820927F;
	}

}
