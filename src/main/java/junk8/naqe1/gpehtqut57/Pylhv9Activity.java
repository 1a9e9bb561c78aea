/*
 * Calls readAlpha, which always returns the same float, ignores the result and then inflates the
 * activity's layout in onCreate.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pylhv9Activity extends Activity {

	public static float readAlpha() {
		return 0.794029f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readAlpha();
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_pylhv9);
	}
}
