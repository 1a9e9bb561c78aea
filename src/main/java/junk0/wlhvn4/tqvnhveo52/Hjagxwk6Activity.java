/*
 * Activity that inflates its layout and then calls init, which has an empty body. getMargin
 * returns a fixed float and is not called here.
 */
package junk0.wlhvn4.tqvnhveo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hjagxwk6Activity extends Activity {

	public static void init() {
	}

	public static float getMargin() {
		return 0.74796045F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wlhvn4_tqvnhveo52_activity_hjagxwk6);
		init();
	}
}
