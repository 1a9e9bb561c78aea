/*
 * Android screen that sets its layout first and then calls computeDelay, whose result is fixed and
 * ignored, so the call changes nothing on screen.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qyvrxbb7Activity extends Activity {

	public static double computeDelay(boolean timeout, int delta,
			float delta2, float size) {
		return 0.05024201455973898d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_qyvrxbb7);
		computeDelay(true, -297309928, 0.71008277F, 0.46675116F);

	}

}
