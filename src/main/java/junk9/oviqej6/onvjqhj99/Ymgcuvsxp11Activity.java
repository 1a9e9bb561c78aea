/*
 * Android screen that inflates its layout and then calls refreshView, whose body is empty, so the
 * view shown is just the inflated layout.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ymgcuvsxp11Activity extends Activity {

	public static void refreshView(double window, boolean delta,
			float precision, long sampleSet) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_ymgcuvsxp11);
		refreshView(0.547385702422751d, false, 0.18562311F,
				425043794298989126l);

	}

}
