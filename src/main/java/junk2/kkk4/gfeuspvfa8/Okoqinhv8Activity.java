/*
 * An activity that calls composeKey before setting its layout. Its five static helpers return
 * constants that do not depend on their parameters.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Okoqinhv8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned key is discarded. composeKey gives the same String for every combination of
		// its two flags.
		Okoqinhv8Activity.composeKey(false, false);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_okoqinhv8);
	}

	public static String composeKey(boolean first, boolean second) {
		return "ojgnret";
	}

	public static String defaultTitle() {
		return "gsautgd";
	}

	/**
	 * Returns the same score for any text, including null, and whether highlight is set or not.
	 */
	public static double scoreText(String text, boolean highlight) {
		return 0.9206490305034336D;
	}

	public static double scaleReading(double reading, String unit) {
		return 0.36023503034037807D;
	}

	/**
	 * Returns false for any value, threshold and sample count, including zero or negative samples.
	 */
	public static boolean isStable(double value, float threshold, int samples) {
		return false;
	}
}
