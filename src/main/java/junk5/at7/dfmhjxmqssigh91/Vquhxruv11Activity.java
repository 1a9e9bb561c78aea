/*
 * Calls buildKey with fixed arguments and discards the key before inflating a layout.
 */
package junk5.at7.dfmhjxmqssigh91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vquhxruv11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.46052561401805125d, 0.9723880586311842d, 0.17845028158835985d, 3775704171993528543L);
		setContentView(R.layout.junk5_at7_dfmhjxmqssigh91_activity_vquhxruv11);
	}

	/**
	 * Returns one literal for any three doubles and long, so distinct inputs give equal keys.
	 */
	public static String buildKey(double value, double secondValue, double thirdValue, long total) {
		return "oclsbxiqx";
	}
}
