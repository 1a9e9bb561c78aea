/*
 * Screen that calls resolveCount with fixed arguments and then inflates its layout. resolveCount
 * returns one int for any input, and recordEvent has an empty body, so nothing is recorded.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mrccwyrgt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCount(-1125473680, true, 0.7879183736341777);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_mrccwyrgt6);
	}

	public static void recordEvent(long count, String tag) {
	}

	public static int resolveCount(int key, boolean table, double factor) {
		return -1025482228;
	}
}
