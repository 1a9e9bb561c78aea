/*
 * Activity that calls blendRatio with literal arguments and then sets its layout during creation.
 */
package junk6.fr0.akswxemc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kllmaxd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendRatio(1593790506, -571296219, -7889960292959603009L, 0.42112695238714826d);
		setContentView(R.layout.junk6_fr0_akswxemc75_activity_kllmaxd4);
	}
	/**
	 * Ignores all four arguments and returns a constant float.
	 */
	public static float blendRatio(int factorA, int factorB, long stamp, double offset) { return 0.38658357f; }

}
