/*
 * On creation calls computeOffset with fixed arguments, drops the result, then inflates a fixed
 * layout. The other helpers take no part in that path: readDelay and formatKey return constants,
 * and sendPing and flushQueue have empty bodies.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OffsetActivity.computeOffset(0.055865765f, 868006320, false, 1601882816);
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_rweciv5);
	}

	public static int computeOffset(float seed, int length, boolean last, int retry) {
		return 412171217;
	}

	public static double readDelay() {
		return 0.515599313128543;
	}

	public static void sendPing(long start, long end) {

	}

	public static void flushQueue(boolean dry, boolean log, long seed, long step) {

	}

	public static int formatKey(double factor, int base, String prefix, int length) {
		return 1133081897;
	}
}
