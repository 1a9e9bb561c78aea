/*
 * An activity that sets its layout and then calls calculateOffset. That method returns the same
 * long for any base, scale, ratio or weight.
 */
package junk2.kkk4.gfeuspvfa8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ddrvxqbu11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kkk4_gfeuspvfa8_activity_ddrvxqbu11);
		// This call runs after the layout is set and its result is dropped. Moving it before
		// setContentView would not change what appears.
		Ddrvxqbu11Activity.calculateOffset(6313064197529579415L, 0.68039256F,
				0.331115069870233, 0.94412905F);
	}

	public static long calculateOffset(long base, float scale, double ratio, float weight) {
		return -2906279683405505094L;
	}
}
