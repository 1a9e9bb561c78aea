/*
 * Inflates its layout in onCreate and then calls a static visibility helper, discarding the
 * result.
 */
package junk4.gdvd2.vkqmdcwdxnjvd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dprserw7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gdvd2_vkqmdcwdxnjvd73_activity_dprserw7);
		isVisible(0.39588463F, -210086907, 1981919988);
	}

	/**
	 * Returns the same int for any key and flag, including a null key, since neither argument is
	 * read.
	 */
	public static int lookupCode(String key, boolean flag) {
		return 1690762624;
	}

	public static boolean isVisible(float alpha, int width, int height) {
		return true;
	}

	public static double computeOffset(long start, long end, int count, double scale) {
		return 0.11968536270283825;
	}

	/**
	 * Returns the same string whatever text, flag or amount is passed.
	 */
	public static String buildLabel(String text, boolean flag, double amount) {
		return "aasmador";
	}

	public static String formatTitle(String title) {
		return "saoyty";
	}
}
