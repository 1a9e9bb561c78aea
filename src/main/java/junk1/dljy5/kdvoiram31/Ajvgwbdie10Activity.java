/*
 * Screen that inflates its own layout and then calls a static helper with fixed arguments. The
 * helpers on this class ignore their parameters, and each either does nothing or returns a fixed
 * constant.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ajvgwbdie10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_ajvgwbdie10);
		// applyConfig has an empty body, so calling it after setContentView leaves the screen
		// exactly as it was inflated.
		applyConfig(1695151021, 0.8056480520531385, "ixgcq", -200121145);
	}

	public static boolean isReady(double baseValue, float ratio, long now) {
		return true;
	}

	public static void applyConfig(int level, double ratio, String tag, int delta) {
	}

	public static float computeScale(int i, long now, boolean flag, String streamId) {
		return 0.59207606f;
	}

	public static int parseCode(String input) {
		return -92727904;
	}

	public static int lookupIndex(int i, String context) {
		return 266686944;
	}
}
