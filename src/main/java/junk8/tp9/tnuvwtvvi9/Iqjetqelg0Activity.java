/*
 * Calls weighTerm, discarding the double it returns, and then inflates the layout; weighTerm
 * yields a constant for any text and size.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Iqjetqelg0Activity extends Activity {

	public static double weighTerm(String text, float size) {
		return 0.42141953046055947;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		weighTerm("mcspa", 0.1081633f);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_iqjetqelg0);
	}
}
