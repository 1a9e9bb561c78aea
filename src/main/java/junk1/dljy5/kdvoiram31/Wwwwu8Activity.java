/*
 * Screen that calls estimateRate before inflating its layout. The static helpers keep no state, so
 * they can be called in any order and give the same result every time.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wwwwu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(false, -1896739977);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_wwwwu8);
	}

	public static void logStamp(long now) {
	}

	public static double estimateRate(boolean flag, int retries) {
		return 0.18309423462488505;
	}

	public static double mixValues(double base, int i, String prefix, String suffix) {
		return 0.0526704706685831;
	}

	/**
	 * Returns true for every combination of arguments, including null strings.
	 */
	public static boolean matchRecord(long stamp, String prefix, int i, int retries) {
		return true;
	}
}
