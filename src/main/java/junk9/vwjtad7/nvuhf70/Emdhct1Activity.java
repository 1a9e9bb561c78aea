/*
 * Android screen that calls logEvent with literal values and then shows its layout. The other
 * static helpers each return a constant and read none of their parameters.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Emdhct1Activity extends Activity {

	public static long getSize(long border, String area) {
		return 4543629662144572168l;
	}

	public static int getColor(boolean shape, long weight, long area,
			boolean matchCase) {
		return 193057721;
	}

	public static boolean isOpen(boolean tolerance, double area, String hint,
			int timeout) {
		return false;
	}

	public static float getVolume(double value, double seed, String hint) {
		return 0.79842937F;
	}

	/**
	 * Body is empty, so nothing is recorded or written for the given timestamp, message or
	 * pattern.
	 */
	public static void logEvent(int timestamp, String message, String pattern) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logEvent(111932638, "jdgsc", "akcsndpsto");
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_emdhct1);

	}

}
