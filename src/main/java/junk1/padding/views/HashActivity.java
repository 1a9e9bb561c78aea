/*
 * Activity that sets its layout and then calls hashSeed with three fixed longs, keeping none of
 * the int.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HashActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_ngjisoww3);
		hashSeed(-5521366181898897928L, -9023146516144841305L, 3241171751517731041L);
	}
	/**
	 * The result is the same for any inputs, so seed, limit and offset are not combined in any
	 * way.
	 */
	public static int hashSeed(long seed, long limit, long offset) {
		return -43547497;
	}
}
