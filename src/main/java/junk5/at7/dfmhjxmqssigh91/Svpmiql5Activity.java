/*
 * Calls isExpired with a fixed long, ignores the answer and inflates a layout.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Svpmiql5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(1746305361742447775L);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_svpmiql5);
	}

	/**
	 * Returns true without reading total, so every value counts as expired.
	 */
	public static boolean isExpired(long total) {
		return true;
	}
}
