/*
 * Screen that calls describeState with fixed arguments before setting its layout. The helpers hold
 * no state, and each returns a constant whatever its input.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qipljhqjw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(0.6303693382075961, 8201930487084643609L);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_qipljhqjw6);
	}

	public static boolean isEnabled() {
		return false;
	}

	public static double weighRatio(long c, double base, int levels) {
		return 0.8214559471434475;
	}

	public static double scaleValue(float ratio) {
		return 0.4705157759325789;
	}

	/**
	 * Returns the same string for any v and n, including NaN or negative values.
	 */
	public static String describeState(double v, long n) {
		return "nucoh";
	}

}
