/*
 * Activity whose onCreate only inflates its layout and calls none of its static helpers. checkFlag
 * always returns true, resetTimer does nothing, and computeCount returns one fixed int whatever
 * radix or precision is passed.
 */
package junk0.vma0.fhuqpakqprx97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Oekwct5Activity extends Activity {

	public static boolean checkFlag(boolean enabled, double scale, long factor) {
		return true;
	}

	public static void resetTimer(long delay) {
	}

	public static int computeCount(int radix, double precision, float offset, float delta) {
		return 1954785382;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vma0_fhuqpakqprx97_activity_oekwct5);
	}
}
