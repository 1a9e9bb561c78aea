/*
 * Inflates a fixed layout on creation, then calls loadTitle and discards the string. No helper
 * reads its inputs: the value-returning ones give constants, while logDuration and saveRecord have
 * empty bodies and store nothing.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_qjuoghc2);
		TitleActivity.loadTitle();
	}

	public static String loadTitle() {
		return "wprj";
	}

	public static int countItems(boolean active) {
		return 19837816;
	}

	public static double estimateCost(float tax, double base, int quantity, int bonus) {
		return 0.5574660393542107;
	}

	public static void logDuration(long start, long end) {

	}

	public static void saveRecord(long seed, String user, double ratio) {

	}
}
