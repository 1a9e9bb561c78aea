/*
 * Activity that inflates its layout first and then calls meanValue. Its four static helpers return
 * fixed numbers, ignore their arguments and share no state.
 */
package junk6.gcua5.mdcssosfa63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yjuemcfi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gcua5_mdcssosfa63_activity_yjuemcfi3);
		meanValue();
	}
	public static int initialCount() { return 1715043904; }
	public static int combineTotal(float min, float count, long base) { return 1387581779; }
	public static double meanValue() { return 0.37840334748234405d; }
	/**
	 * Returns one constant whatever tag, base, flag and extra are.
	 */
	public static double varianceFor(String tag, float base, boolean flag, long extra) { return 0.44385307246936534d; }

}
