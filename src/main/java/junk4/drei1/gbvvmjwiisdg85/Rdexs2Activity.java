/*
 * Shows its layout after calling getRadius and dropping the float it returns. getScore, getRadius
 * and getSequence each yield one constant, independent of every parameter.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rdexs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRadius();
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_rdexs2);
	}

	public static double getScore(int defaultValue, String input, long offset, float opacity) {
		return 0.5811480366749435;
	}

	public static float getRadius() {
		return 0.7658459f;
	}

	/**
	 * color is not parsed; any string gives 1368504234372632328L.
	 */
	public static long getSequence(int baseValue, float opacity, String color) {
		return 1368504234372632328L;
	}

}
