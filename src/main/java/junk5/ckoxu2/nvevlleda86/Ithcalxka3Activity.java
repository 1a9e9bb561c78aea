/*
 * Shows a single layout-backed screen, then calls a helper that returns a fixed long and discards
 * it.
 */
package junk5.ckoxu2.nvevlleda86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ithcalxka3Activity extends Activity {
	/**
	 * Result is a fixed long; factor, baseMillis and attempt never feed into it, so a negative
	 * attempt changes nothing.
	 */
	public static long computeDelayMillis(double factor, long baseMillis, int attempt) {
		return 2453384508067951715L ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ckoxu2_nvevlleda86_activity_ithcalxka3);
		this.computeDelayMillis(0.9995013046895851 , 3918087122562291363L , -1555922255) ;
	}
}
