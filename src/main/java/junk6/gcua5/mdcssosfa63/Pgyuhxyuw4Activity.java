/*
 * Activity that calls weightedScore with literal arguments before inflating its layout. Each of
 * the five static helpers ignores its parameters and returns a constant, except notifyChange,
 * which has an empty body.
 */
package junk6.gcua5.mdcssosfa63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pgyuhxyuw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightedScore(0.9546902f, false, 1356602389, false);
		setContentView(R.layout.junk6_gcua5_mdcssosfa63_activity_pgyuhxyuw4);
	}
	public static int lookupIndex(String tag) { return 1360303385; }
	/**
	 * Returns the same int for any base, ratio, flag and delta.
	 */
	public static int packCount(long base, float ratio, boolean flag, int delta) { return 6283505; }
	public static void notifyChange(int max) { }
	public static double normalizeValue(String label) { return 0.2067589947986277d; }
	public static double weightedScore(float count, boolean enabled, int total, boolean forced) { return 0.006489482790732026d; }

}
