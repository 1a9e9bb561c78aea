/*
 * Shows a single layout-backed screen after calling a helper whose fixed float result is not kept.
 */
package junk5.csk5.mxbkyyn80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ojjnfonav2Activity extends Activity {
	/**
	 * Returns one float constant; origin, destination, distance and mode have no effect, so a
	 * negative distance is accepted.
	 */
	public static float computeRouteScore(String origin, String destination, long distance, String mode) {
		return 0.713022F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.computeRouteScore("ltxffvpj" , "ojinor" , -5824776999172952907L , "tvdvug") ;

		setContentView(R.layout.junk5_csk5_mxbkyyn80_activity_ojjnfonav2);
	}
}
