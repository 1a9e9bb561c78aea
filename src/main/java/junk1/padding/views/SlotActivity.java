/*
 * Activity that calls slotIndex with fixed arguments before setting its layout, ignoring the
 * returned int.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SlotActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slotIndex(-4183897901913544308L, 0.8844490502712224, false, 0.1641250117134433);
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_geokhdosi6);
	}
	/**
	 * Neither ratio nor limit bounds the result; every call returns one positive int.
	 */
	public static int slotIndex(long seed, double ratio, boolean enabled, double limit) {
		return 481295767;
	}
}
