/*
 * Android screen whose onCreate calls a static helper that returns a fixed number, then shows its
 * own layout.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aceniww8Activity extends Activity {

	/**
	 * Returns the same constant whatever timeout is passed.
	 */
	public static double computeWeight(float timeout) {
		return 0.15855796450500415d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeight((float) 0.6932977233030832d);
		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_aceniww8);

	}

	public static boolean isReady() {
		return false;
	}

}
