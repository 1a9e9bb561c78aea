/*
 * Inflates a fixed layout on creation and then calls updateProgress, discarding the double it
 * returns. Each helper returns one constant whatever its input: isEnabled gives false, and
 * updateProgress, calculateRatio and findIndex never read their arguments, so null names and zero
 * values are accepted.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ProgressActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_qtivgpepw1);
		ProgressActivity.updateProgress(0.47987862741751, 2174038117644072809L, -1561817202680708397L, 0.15255709994787447);
	}

	public static boolean isEnabled() {
		return false;
	}

	public static double updateProgress(double current, long total, long increment, double rate) {
		return 0.7170693123321245;
	}

	public static double calculateRatio(int max, float min) {
		return 0.25767070690707816;
	}

	public static int findIndex(String name, boolean reverse) {
		return -898165240;
	}
}
