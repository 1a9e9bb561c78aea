/*
 * Activity that calls updateBounds before setting its layout. Every helper ignores its arguments:
 * formatTime returns one fixed string, matchesCode returns false every time, checkRange returns
 * true every time even for null input, and updateBounds does nothing.
 */
package junk0.vma0.fhuqpakqprx97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fpccu6Activity extends Activity {

	public static String formatTime(long stamp) {
		return "vtotkkbm";
	}

	public static void updateBounds(long start, float width, float height) {
	}

	public static boolean matchesCode(int code, String format) {
		return false;
	}

	public static boolean checkRange(String input, double min, long max) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateBounds(-1263361177485400240L, 0.54934704F, 0.010637403F);
		setContentView(R.layout.junk0_vma0_fhuqpakqprx97_activity_fpccu6);
	}
}
