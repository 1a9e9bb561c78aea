/*
 * Android screen that calls getFooter with literal values before setting its layout; getFooter,
 * getHeader and getDuration each return a fixed value and keep no state.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rwnholn10Activity extends Activity {

	public static String getFooter(int banner, float key, int timeout,
			long area) {
		return "pufximclv";
	}

	public static String getHeader(boolean cap, boolean flag, float id,
			double seed) {
		return "dlvrd";
	}

	public static long getDuration() {
		return -5718366078919637772l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned string is not kept.
		getFooter(861180195, 0.7579602F, 1137323688, 563877832634062172l);
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_rwnholn10);

	}

}
