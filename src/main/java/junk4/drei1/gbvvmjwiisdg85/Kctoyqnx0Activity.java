/*
 * Calls getCount with a constant before setting the layout, and keeps no state. getFactor,
 * getCount and update ignore their parameters, and the first two return constants.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kctoyqnx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(0.04754060784421221);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_kctoyqnx0);
	}

	public static double getFactor(long currentValue, double offset, float threshold,
			boolean useDefault) {
		return 0.28013525898792435;
	}

	public static int getCount(double baseValue) {
		return -732992268;
	}

	/**
	 * Has an empty body, so any int passed has no effect.
	 */
	public static void update(int force) {

	}

}
