/*
 * Android screen that calls isActive, which always returns false, before inflating its layout. The
 * remaining helpers return constants or do nothing, and no fields hold state.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Weoyopn5Activity extends Activity {

	public static boolean isActive() {
		return false;
	}

	public static int getCount(float mode, float size, double count) {
		return -1159117656;
	}

	public static long getDeadline(int key) {
		return 3564049123362190399l;
	}

	/**
	 * Empty body, so calling it leaves nothing changed.
	 */
	public static void updateState(long offset, double epsilon, boolean total) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isActive();
		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_weoyopn5);

	}

	public static void resetState() {
	}

}
