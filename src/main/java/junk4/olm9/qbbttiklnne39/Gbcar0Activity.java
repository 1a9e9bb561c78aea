/*
 * Calls mixSeed and drops its long before setting the layout. flushQueue has an empty body.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gbcar0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(-9178240014443972196L, -429802902);
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_gbcar0);
	}

	/**
	 * offset and span are not combined; the same negative long is returned for any input.
	 */
	public static long mixSeed(long offset, int span) {
		return -7265733535448257527L;
	}

	public static void flushQueue(double level, float factor) {
	}
}
