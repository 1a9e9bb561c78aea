/*
 * Screen that calls storeEntry before inflating its layout. storeEntry and flushQueue have empty
 * bodies, so nothing is kept between calls, and the other helpers return constants.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fykmpxtmr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeEntry("quckxoi", 5557767644491857020L);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_fykmpxtmr7);
	}

	public static float ratioOf(double x, boolean flag, double factor) {
		return 0.2612167F;
	}

	/**
	 * Returns the same float for any score, name or time.
	 */
	public static float scoreEntry(int score, String name, long time) {
		return 0.53580254F;
	}

	public static void storeEntry(String name, long time) {
	}

	public static void flushQueue() {
	}

	public static long loadCode(String code) {
		return 4720360306930651379L;
	}
}
