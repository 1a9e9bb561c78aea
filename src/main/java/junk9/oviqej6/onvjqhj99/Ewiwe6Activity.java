/*
 * Android screen that, when created, calls a static method with no body and then inflates its
 * layout. The other static helpers each return a fixed value and keep no state.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ewiwe6Activity extends Activity {

	public static double computeFactor() {
		return 0.3390801403391689d;
	}

	public static String buildTag(double multiplier, int length, boolean deep,
			String statePipeline) {
		return "ucpgkos";
	}

	public static void applyOffsets(long stamp, double shift, long threshold) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyOffsets(-2060797590846093597l, 0.5679100672242848d,
				6130527536682500259l);
		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_ewiwe6);

	}

}
