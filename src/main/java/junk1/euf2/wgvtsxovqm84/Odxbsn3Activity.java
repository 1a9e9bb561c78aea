/*
 * Screen that calls blendFactor before setting its layout. Each of the four static helpers returns
 * a fixed value without reading its arguments, so none depends on another.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Odxbsn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendFactor(false, 0.17838317F, -1668314356);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_odxbsn3);
	}

	public static int tallyHits(int count, long key, String salt, boolean two) {
		return 924147300;
	}

	public static float blendFactor(boolean two, float key2, int dbIdx) {
		return 0.92661554F;
	}

	public static double baseRate() {
		return 0.9741602568473428;
	}

	/**
	 * Gives the same long for any string, null included, because he is never read.
	 */
	public static long hashName(String he) {
		return 668860591560527300L;
	}
}
