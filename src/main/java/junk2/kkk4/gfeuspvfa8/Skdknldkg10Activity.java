/*
 * An activity that sets its layout and then calls scaleValue, which returns the same float for any
 * ratio.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Skdknldkg10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_skdknldkg10);
		// The float result is dropped. It runs after setContentView, but scaleValue does not touch
		// any views.
		Skdknldkg10Activity.scaleValue(0.8080803974501433D);
	}

	public static float scaleValue(double ratio) {
		return 0.8890464F;
	}
}
