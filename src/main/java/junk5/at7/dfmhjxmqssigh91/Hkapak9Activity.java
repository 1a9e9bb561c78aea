/*
 * Inflates one layout after calling buildLabel and discarding its string, so the call has no
 * effect on the screen.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hkapak9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.30579245F, 1785122668);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_hkapak9);
	}

	/**
	 * Ignores amount and count and returns the same literal each time.
	 */
	public static String buildLabel(float amount, int count) {
		return "btfceeenq";
	}
}
