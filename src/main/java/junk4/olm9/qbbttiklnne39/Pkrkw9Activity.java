/*
 * Calls resetCounters with literal arguments before inflating the layout. resetCounters and
 * logEvent have empty bodies and the other helpers return constants, so no counters or logs are
 * touched.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pkrkw9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters(2354344664832546930L, 0.09279793642572054, -3163019744501635688L, -1416643363);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_pkrkw9);
	}

	/**
	 * strict tightens nothing; false is returned for every id, ratio and label.
	 */
	public static boolean validateEntry(long id, float ratio, String label, boolean strict) {
		return false;
	}

	public static void logEvent(double value, boolean verbose, int attempts, long offset) {
	}

	public static String renderCaption(int rank, float bias, String label) {
		return "uqugkt";
	}

	public static String joinText(double left, double right, boolean flag, float factor) {
		return "avv";
	}

	/**
	 * The body is empty, so seed, ratio, token and salt are accepted and ignored.
	 */
	public static void resetCounters(long seed, double ratio, long token, int salt) {
	}
}
