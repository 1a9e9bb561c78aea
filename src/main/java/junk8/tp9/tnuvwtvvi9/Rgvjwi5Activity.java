/*
 * Calls computeRisk before setting the layout and drops its float. logEvent has an empty body,
 * computeRisk returns a constant, and isActive and isEligible answer true for every input, so no
 * argument has any effect.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rgvjwi5Activity extends Activity {

	public static void logEvent(boolean visible, String text) {		
	}

	public static float computeRisk(String text, String label, boolean visible, double sample) {
		return 0.31768376f;
	}

	public static boolean isActive(float size, long delta, int total) {
		return true;
	}

	public static boolean isEligible(boolean large, long weight, String text, int hits) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeRisk("expvljuy", "ibclb", true, 0.09193185450647301);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_rgvjwi5);
	}
}
