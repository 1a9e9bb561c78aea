/*
 * Activity that calls labelFor with a literal seed and then sets its layout. Its three static
 * helpers return constants or do nothing.
 */
package junk6.gcua5.mdcssosfa63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Otnbpedsn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.005961209178639959d);
		setContentView(R.layout.junk6_gcua5_mdcssosfa63_activity_otnbpedsn2);
	}
	public static String labelFor(double seed) { return "rkbnvgpbda"; }
	/**
	 * Gives false for every rounds and tag.
	 */
	public static boolean checkEnabled(int rounds, String tag) { return false; }
	public static void logAdjust(double bias, float limit, int factor, float ratio) { }

}
