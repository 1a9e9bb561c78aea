/*
 * Calls fetchStamp, which gives back the same long whether its flag is true or false, ignores it
 * and then inflates the layout.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wpcheemfe10Activity extends Activity {

	public static long fetchStamp(boolean large) {
		return 7884362194912576244l;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		fetchStamp(true);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_wpcheemfe10);
	}
}
