/*
 * Screen that calls computeMargin with fixed longs, an int and a string, then sets its layout.
 * computeMargin returns one float for any input, and the call has no other effect.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gouhtc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(-1905389021157379610L, -1882666365, -3624367533203215467L, "ynx");
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_gouhtc1);
	}

	public static float computeMargin(long base, int i, long delta, String t) {
		return 0.5347928F;
	}
}
