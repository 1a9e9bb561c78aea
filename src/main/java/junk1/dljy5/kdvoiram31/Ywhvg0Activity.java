/*
 * Screen that calls adjustWindow with fixed arguments before inflating its layout. adjustWindow is
 * empty, and sampleNoise and readGain return fixed numbers, so each call gives the same result
 * every time.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ywhvg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustWindow(true, 924372463, -1487330491);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_ywhvg0);
	}

	public static void adjustWindow(boolean flag, int i, int j) {
	}

	public static double sampleNoise() {
		return 0.29622386719816773;
	}

	public static float readGain() {
		return 0.70799536f;
	}
}
