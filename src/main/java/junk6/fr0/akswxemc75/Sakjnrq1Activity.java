/*
 * Activity that calls ratioFor with literal arguments, then sets its layout when created. Both
 * static helpers return constants.
 */
package junk6.fr0.akswxemc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sakjnrq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(0.10886766475193776d, "cosexan", -8147013631476270813L, -1354013078);
		setContentView(R.layout.junk6_fr0_akswxemc75_activity_sakjnrq1);
	}
	/**
	 * Returns the same long whatever extra is passed.
	 */
	public static long shiftTicks(long extra) { return -1863692927095564973L; }
	public static float ratioFor(double offset, String suffix, long base, int factor) { return 0.29844034f; }

}
