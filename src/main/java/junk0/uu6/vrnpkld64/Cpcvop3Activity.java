/*
 * Activity that only inflates its own layout on creation. onCreate calls neither static helper.
 */
package junk0.uu6.vrnpkld64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cpcvop3Activity extends Activity {

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void prepare() {
	}

	/**
	 * Returns the same negative constant on every call and computes nothing.
	 */
	public static long getDelayMillis() {
		return -6896503455427698127L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_uu6_vrnpkld64_activity_cpcvop3);
	}
}
