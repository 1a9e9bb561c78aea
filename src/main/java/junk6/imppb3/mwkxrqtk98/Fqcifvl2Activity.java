/*
 * Activity that sets its layout and then calls hashKey with literal arguments in onCreate.
 */
package junk6.imppb3.mwkxrqtk98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fqcifvl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_imppb3_mwkxrqtk98_activity_fqcifvl2);
		hashKey(false, "unwtqo", 8245000504768843847L);
	}
	/**
	 * Returns a fixed int; none of the three arguments is read.
	 */
	public static int hashKey(boolean enabled, String tag, long base) { return -629506142; }

}
