/*
 * Activity that calls flagCode with literal arguments before setting its layout. The three static
 * helpers return constants without reading their inputs or any shared state.
 */
package junk6.gcua5.mdcssosfa63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dpljbga1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagCode(true, -1761864323, -1436367602979081088L);
		setContentView(R.layout.junk6_gcua5_mdcssosfa63_activity_dpljbga1);
	}
	public static int flagCode(boolean enabled, int rounds, long extra) { return 682944635; }
	public static double baseRate() { return 0.5553380010199177d; }
	/**
	 * The result is the same constant for every tag, base, flag and bias.
	 */
	public static double sampleRate(String tag, float base, boolean enabled, double bias) { return 0.1341695258786183d; }

}
