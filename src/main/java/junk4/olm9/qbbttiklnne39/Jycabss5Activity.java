/*
 * Sets the layout and afterwards calls formatLabel, discarding its string. All five static methods
 * return constants that ignore their arguments.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jycabss5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_jycabss5);
		formatLabel(false, -4256139589835135909L, -305509443);
	}

	public static String formatLabel(boolean verbose, long offset, int width) {
		return "uatlybgv";
	}

	public static long expandId(long value) {
		return 5892652608253063657L;
	}

	/**
	 * The same negative int is returned for any pair of keys, including equal or null ones, so the
	 * result does not reflect their order.
	 */
	public static int compareKeys(String left, String right) {
		return -97668399;
	}

	public static double halveValue(double value) {
		return 0.8657299721719852;
	}

	/**
	 * No count is kept; every call returns the same int.
	 */
	public static int countRetries() {
		return 1583288166;
	}
}
