/*
 * Sets the layout and then calls scoreRisk, whose float result is dropped; scoreRisk returns the
 * same constant whatever flag, weight or samples it receives.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hvpxsd1Activity extends Activity {

	public static float scoreRisk(boolean large, long weight, double sample, double larger) {
		return 0.35010087f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_hvpxsd1);
		scoreRisk(false, -4677701840353307326l, 0.21087239049674222, 0.22060349246563649);
	}
}
