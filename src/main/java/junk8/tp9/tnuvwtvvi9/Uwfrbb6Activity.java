/*
 * Calls isCleared, which returns true for any size, weight, flag and token, ignores the answer and
 * then inflates the activity's layout.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Uwfrbb6Activity extends Activity {

	public static boolean isCleared(float size, long weight, boolean large, long token) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isCleared(0.7253588f, 6866924632826537334l, true, 2066419787441591574l);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_uwfrbb6);
	}
}
