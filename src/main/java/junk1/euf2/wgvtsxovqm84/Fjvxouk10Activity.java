/*
 * Screen that calls hashKey with fixed strings and numbers before setting its layout. None of the
 * helpers reads its arguments; each returns a constant or nothing.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fjvxouk10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey("rrfkvbghk", 0.95263594F, -5089703209582340674L, "fvryguvvp");
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_fjvxouk10);
	}

	public static void clearBuffer(long salt) {
	}

	public static int selectIndex(boolean flag, long key) {
		return 1555935332;
	}

	/**
	 * Returns the same long for any key, salt or reps value, so two different keys give equal
	 * results.
	 */
	public static long hashKey(String key, float contain, long reps, String salt) {
		return 8228013277415775377L;
	}

	public static long stampTime(boolean flag) {
		return -4716577749926083613L;
	}
}
