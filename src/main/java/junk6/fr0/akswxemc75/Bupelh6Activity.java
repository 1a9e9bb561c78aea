/*
 * Activity that calls timeStamp before inflating its layout in onCreate.
 */
package junk6.fr0.akswxemc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bupelh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timeStamp(0.08335006f, "kkooeqlnpl");
		setContentView(R.layout.junk6_fr0_akswxemc75_activity_bupelh6);
	}
	/**
	 * Returns one fixed long; scale and label do not change it.
	 */
	public static long timeStamp(float scale, String label) { return 1477550055486972960L; }

}
