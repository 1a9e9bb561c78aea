/*
 * Activity that sets its layout and only afterwards calls retryCount. Each of the four static
 * helpers returns a constant and ignores its arguments.
 */
package junk6.fr0.akswxemc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yhlqvlgv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fr0_akswxemc75_activity_yhlqvlgv3);
		retryCount();
	}
	public static String greetingText() { return "kuj"; }
	/**
	 * Ignores threshold and count and returns a fixed int.
	 */
	public static int scoreFor(float threshold, double count) { return 162177119; }
	public static int retryCount() { return -1323089219; }
	public static long timeoutMillis() { return -1343305063551580939L; }

}
