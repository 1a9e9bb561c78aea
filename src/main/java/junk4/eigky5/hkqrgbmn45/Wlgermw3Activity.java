/*
 * Calls getBias with a literal name and position, discards the float and sets the layout. getBias
 * returns 0.49298072f for any arguments.
 */
package junk4.eigky5.hkqrgbmn45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wlgermw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias("daes", 0.14687513729296675);
		setContentView(R.layout.junk4_eigky5_hkqrgbmn45_activity_wlgermw3);
	}

	public static float getBias(String name, double position) {
		return 0.49298072f;
	}

}
