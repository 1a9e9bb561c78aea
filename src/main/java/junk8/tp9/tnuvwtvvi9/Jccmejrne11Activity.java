/*
 * Calls rankScore and drops the float it returns, then inflates the layout. rankScore and
 * countSlots each return a constant, so the long, double and int arguments passed here change
 * nothing.
 */
package junk8.tp9.tnuvwtvvi9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jccmejrne11Activity extends Activity {

	public static float rankScore(long sample, long baseline, double sample2, int hits) {
		return 0.25356686f;
	}

	public static int countSlots() {
		return -1762960524;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		rankScore(3920024769408588793l, 2198480914273699455l, 0.9591959309381074, 1559990854);
		setContentView(R.layout.junk8_tp9_tnuvwtvvi9_activity_jccmejrne11);
	}
}
