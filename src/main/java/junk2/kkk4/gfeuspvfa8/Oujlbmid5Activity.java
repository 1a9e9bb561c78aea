/*
 * An activity that calls fetchCount and then sets its layout. Each of its five helpers returns a
 * fixed value, whatever arguments it receives.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oujlbmid5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The count is discarded. fetchCount takes no input and returns the same negative int on
		// every call.
		Oujlbmid5Activity.fetchCount();
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_oujlbmid5);
	}

	/**
	 * Returns true for every flag and data value, including NaN.
	 */
	public static boolean isAccepted(int flag, float data) {
		return true;
	}

	public static int fetchCount() {
		return -188664959;
	}

	public static float computeFactor(float base, int count, String label, boolean enabled) {
		return 0.90637475F;
	}

	/**
	 * This resolveCode belongs to this class only and has a different signature from the
	 * same-named method in Boltuyve13Activity. It returns the same int for any enabled and ratio.
	 */
	public static int resolveCode(boolean enabled, double ratio) {
		return -2071853030;
	}

	/**
	 * Returns the same text for any index, including negative ones.
	 */
	public static String formatIndex(int index) {
		return "gwgrnx";
	}
}
