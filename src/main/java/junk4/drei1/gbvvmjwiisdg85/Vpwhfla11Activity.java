/*
 * Calls getSize and discards the int before showing its layout. getSize and getDelta return
 * constants that no argument changes, so the timeout passed has no effect.
 */
package junk4.drei1.gbvvmjwiisdg85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vpwhfla11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSize(0.5383459126414986);
		setContentView(R.layout.junk4_drei1_gbvvmjwiisdg85_activity_vpwhfla11);
	}

	public static double getDelta(String message, float ratio) {
		return 0.4999265460376362;
	}

	public static int getSize(double timeout) {
		return 1165620786;
	}

}
