/*
 * Android screen that calls getBanner with fixed bounds and area before setting its layout;
 * getBanner returns one constant string, so its result does not vary.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ahyfytevx0Activity extends Activity {

	public static String getBanner(double min, double max, long area) {
		return "bnrqyihyb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getBanner(0.6103163658673496d, 0.917219226137846d,
				7426770388294204174l);
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_ahyfytevx0);

	}

}
