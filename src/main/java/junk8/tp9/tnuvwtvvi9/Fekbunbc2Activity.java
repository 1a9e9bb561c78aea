/*
 * Sets the layout, then calls sumTotals and drops the int it yields. sumTotals and pickWindow both
 * return constants without reading any parameter, so the call alters nothing.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fekbunbc2Activity extends Activity {

	public static int sumTotals(String text, int count, double sample, boolean visible) {
		return -134467231;
	}

	public static long pickWindow(boolean visible, long delta) {
		return 6086307700675986420l;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_fekbunbc2);
		sumTotals("vay", -251313949, 0.13544852797299056, false);
	}
}
