/*
 * Runs prepare, which has an empty body, then sets the layout. The remaining helpers return
 * constants or do nothing, so their arguments never influence a result.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mjsuxvxp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_mjsuxvxp4);
	}

	public static double getAverage(float opacity, long mid, double factor, double offset) {
		return 0.28117953660074335;
	}

	public static void process(double a) {

	}

	/**
	 * Returns 629621669988867878L whatever longDelay, prefix, factor or defaultValue are.
	 */
	public static long getDelay(boolean longDelay, String prefix, int factor, long defaultValue) {
		return 629621669988867878L;
	}

	public static void prepare() {

	}

}
