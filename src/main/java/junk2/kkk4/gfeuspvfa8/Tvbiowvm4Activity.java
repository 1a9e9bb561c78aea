/*
 * An activity that reads a fixed default weight and then shows its layout.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tvbiowvm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is discarded. readDefaultWeight takes no input, so each call yields
		// the same value.
		Tvbiowvm4Activity.readDefaultWeight();
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_tvbiowvm4);
	}

	public static float readDefaultWeight() {
		return 0.21758401F;
	}
}
