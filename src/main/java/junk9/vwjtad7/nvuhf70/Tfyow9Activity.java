/*
 * Android screen that inflates its layout and then calls getThreshold, whose fixed float is
 * ignored; getInterval and getWidth also return constants.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tfyow9Activity extends Activity {

	public static long getInterval() {
		return -5786913671574648683l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_tfyow9);
		getThreshold();

	}

	public static float getThreshold() {
		return 0.5127212F;
	}

	/**
	 * Same result for any index, sum or margin.
	 */
	public static float getWidth(int index, double sum, boolean margin) {
		return 0.2037043F;
	}

}
