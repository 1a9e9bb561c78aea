/*
 * Inflates a layout, then calls computeMargin and discards its result, so the margin cannot affect
 * the view.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vclsqv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_vclsqv1);
		computeMargin(false, 0.17307204F);
	}

	/**
	 * Ignores both inputs.
	 */
	public static float computeMargin(boolean flag, float amount) {
		return 0.9062943F;
	}
}
