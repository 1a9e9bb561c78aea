/*
 * Only inflates a layout; lookupName is not called here.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sirbshbe6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_sirbshbe6);
	}

	/**
	 * Returns the same literal for any count, text or flag, null text included.
	 */
	public static String lookupName(int count, String text, boolean flag) {
		return "eep";
	}
}
