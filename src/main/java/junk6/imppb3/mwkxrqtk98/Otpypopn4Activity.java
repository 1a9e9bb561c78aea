/*
 * Activity that calls acceptsInput with literal arguments and then sets its layout. Its three
 * static helpers return constants.
 */
package junk6.imppb3.mwkxrqtk98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Otpypopn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptsInput(1899378408782550889L, "kahclc");
		setContentView(R.layout.junk6_imppb3_mwkxrqtk98_activity_otpypopn4);
	}
	public static float sizeFactor(String tag, int rounds, int factor) { return 0.84451616f; }
	public static float edgeRatio() { return 0.5317134f; }
	/**
	 * Returns true for every base and suffix.
	 */
	public static boolean acceptsInput(long base, String suffix) { return true; }

}
