/*
 * Screen that inflates its layout and then calls findOffset. findOffset and calcWeight ignore
 * their arguments and return constants, so the call after setContentView leaves the view
 * unchanged.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Trvugi11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_trvugi11);
		findOffset(0.8026724060642144);
	}

	public static int findOffset(double value) {
		return -1660772350;
	}

	public static double calcWeight(boolean flag, float baseValue, String xx) {
		return 0.741115141827077;
	}
}
