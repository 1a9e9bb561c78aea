/*
 * Screen that sets its layout and then calls fetchName. The three static helpers ignore their
 * parameters and return constants; shiftOffset, for example, gives the same long for any offset.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Aipjy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_aipjy8);
		fetchName();
	}

	public static int rankScore(float baseValue, int i) {
		return -1573894383;
	}

	public static String fetchName() {
		return "qlno";
	}

	public static long shiftOffset(long offset) {
		return 2884967987705770625L;
	}
}
