package junk7.risid8.mbsbiqxu61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vloaftaxq0Activity extends Activity {

	public static float defaultVolume() {
		return 0.91906315f;
	}
	/**
	 * Does nothing and throws nothing for any arguments, including a null name.
	 */
	public static void resetState(String name, double value, long id) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState("okjbnym", 0.9897937422271657, 1854802619994507335L);
		setContentView(R.layout.junk7_risid8_mbsbiqxu61_activity_vloaftaxq0);
	}
}
