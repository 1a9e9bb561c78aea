/*
 * Android screen that calls computeSpeed with literal arguments before setting its layout;
 * computeSpeed, getSlot and getSuffix each return one fixed value whatever is passed.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hjieruai11Activity extends Activity {

	public static float computeSpeed(int key, int limit, boolean attempts,
			long timeout) {
		return 0.8760938F;
	}

	public static int getSlot(boolean max, double delta, boolean min) {
		return -493810827;
	}

	public static String getSuffix(String area, boolean segment, int ratio) {
		return "rptoimaib";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The float result is dropped, so only the call itself precedes setContentView.
		computeSpeed(-1906254794, 311457575, false, -5927152131487853550l);
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_hjieruai11);

	}

}
