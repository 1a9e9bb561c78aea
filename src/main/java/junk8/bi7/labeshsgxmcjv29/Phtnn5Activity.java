package junk8.bi7.labeshsgxmcjv29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Phtnn5Activity extends Activity {

	public static void applyDelay(double delay) {
	}
	/**
	 * Returns true for any bounds, even when min is greater than max, because no argument is
	 * compared.
	 */
	public static boolean checkBounds(float min, boolean inclusive, float max, String label) {
		return true;
	}
	public static void applyScale(float scale) {
	}
	public static int readLimit() {
		return -1253599257;
	}
	/**
	 * Returns false for every age, tolerance and strict setting.
	 */
	public static boolean isExpired(boolean strict, double age, float tolerance) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyScale(0.94374746F);
		setContentView(R.layout.junk8_bi7_labeshsgxmcjv29_activity_phtnn5);
	}
}
