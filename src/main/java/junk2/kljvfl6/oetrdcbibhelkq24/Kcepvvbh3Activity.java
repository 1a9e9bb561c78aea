/*
 * An activity whose onCreate only sets its layout. It does not call deriveToken.
 */
package junk2.kljvfl6.oetrdcbibhelkq24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kcepvvbh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kljvfl6_oetrdcbibhelkq24_activity_kcepvvbh3);
	}

	/**
	 * Returns the same long for any value and label, including NaN or a null label.
	 */
	public static long deriveToken(double value, String label) {
		return 8036798686467160916L;
	}
}
