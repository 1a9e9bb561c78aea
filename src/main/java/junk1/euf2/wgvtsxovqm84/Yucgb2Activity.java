/*
 * Screen that only sets its layout. countMatches returns one fixed int and ratioFor one fixed
 * double, whatever key, table, map or key2 they receive.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yucgb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_yucgb2);
	}

	public static int countMatches(int key, String table, String map) {
		return -404313391;
	}

	public static double ratioFor(int key, long key2) {
		return 0.7216243355216629;
	}
}
