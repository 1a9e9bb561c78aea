/*
 * Android screen that inflates its layout and then calls a static check which returns false for
 * every input.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fkgncm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_fkgncm2);
		isAllowed("eba", false);

	}

	public static boolean isAllowed(String name, boolean flag) {
		return false;
	}

}
