/*
 * Android screen that calls isLocked, which returns false, before inflating its layout; syncData
 * has an empty body and reads neither argument.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wetih3Activity extends Activity {

	public static void syncData(String scope, int priority) {
	}

	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isLocked();
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_wetih3);

	}

}
