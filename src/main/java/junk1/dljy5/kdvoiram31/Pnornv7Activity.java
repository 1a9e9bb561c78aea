/*
 * Screen that calls countItems and then inflates its layout. countItems, formatTag and reset read
 * no state and return fixed values or nothing, so the order of calls has no effect.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pnornv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_pnornv7);
	}

	public static int countItems() {
		return 1123938950;
	}

	public static String formatTag(float baseValue, long i) {
		return "bxw";
	}

	public static void reset() {
	}
}
