/*
 * Android screen that calls getPriority before inflating its layout; getPriority and isOnline
 * return fixed values regardless of input, and nothing is stored.
 */
package junk9.vwjtad7.nvuhf70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cmtbx4Activity extends Activity {

	public static boolean isOnline() {
		return true;
	}

	public static int getPriority(boolean key, String hint, float angle) {
		return -1115639310;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPriority(true, "fwdocjsif", 0.18291843F);
		setContentView(R.layout.junk9_vwjtad7_nvuhf70_activity_cmtbx4);

	}

}
