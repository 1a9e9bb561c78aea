/*
 * An activity that only sets its layout in onCreate. isReady returns false for any input.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wwmmpfy11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_wwmmpfy11);
	}

	/**
	 * All three flags and the ratio are ignored, so even all-true input returns false.
	 */
	public static boolean isReady(boolean first, boolean second, double ratio, boolean third) {
		return false;
	}
}
