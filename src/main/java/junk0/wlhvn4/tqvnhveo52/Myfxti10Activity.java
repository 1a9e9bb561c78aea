/*
 * Activity that calls isSelected before setting its layout. isSelected returns false whether its
 * argument is true or false, and the result is dropped.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Myfxti10Activity extends Activity {

	public static boolean isSelected(boolean key) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSelected(false);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_myfxti10);
	}
}
