package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ogskotpg10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toDoubleScale(0.95150644F);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_ogskotpg10);
	}

	/**
	 * Ignores amount and returns one constant double.
	 */
	public static double toDoubleScale(float amount) {
		return 0.44408165869230154d;
	}

	/**
	 * Returns the same tag whatever the flag or count.
	 */
	public static String formatTag(boolean flag, int count) {
		return "vdr";
	}

	/**
	 * Ignores all three inputs.
	 */
	public static float sampleLevel(double value, long total, int count) {
		return 0.69058007F;
	}

	/**
	 * Returns false for every input, including null text.
	 */
	public static boolean checkThreshold(String text, long total, boolean flag, float amount) {
		return false;
	}

	/**
	 * Returns false, so a loop guarded by it would make no second attempt.
	 */
	public static boolean shouldRetry(float amount, int count, double value) {
		return false;
	}
}
