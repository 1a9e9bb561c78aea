/*
 * An activity that calls readAlpha before setting its layout. Its four static helpers return
 * constants no matter what arguments they receive.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Emjimxfh12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The alpha value is discarded. readAlpha takes no input and returns the same float on
		// each call.
		Emjimxfh12Activity.readAlpha();
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_emjimxfh12);
	}

	public static int readCount() {
		return -252217217;
	}

	public static float readAlpha() {
		return 0.12171441F;
	}

	public static String labelValue(float factor) {
		return "irrpmakbl";
	}

	/**
	 * Returns the same weight for every flag combination and any count, including zero or
	 * negative.
	 */
	public static float weighOptions(boolean first, boolean second, int count) {
		return 0.02956754F;
	}
}
