/*
 * onCreate calls sampleRate with fixed arguments, drops the double and then sets the layout.
 * readFactor, sampleRate, countHits and computeBias each return a constant and read none of their
 * parameters.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wfamv8Activity extends Activity {

	public static float readFactor(boolean large) {
		return 0.9926627f;
	}

	public static double sampleRate(boolean large, long id) {
		return 0.4697144883054154;
	}

	public static int countHits(long id) {
		return 1175150766;
	}

	public static double computeBias(double weight, boolean large) {
		return 0.47031585241575014;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		sampleRate(true, 7970693765047047136l);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_wfamv8);
	}
}
