/*
 * Screen that inflates its layout and then calls averageLevel. The helpers share no state, and
 * each returns a constant or does nothing, so they can be called in any order.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ckqbnqeh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_ckqbnqeh4);
		averageLevel(0.024964929F, -8166130398781114938L, 0.5079227361053728);
	}

	public static double averageLevel(float ratio, long nodes, double depth) {
		return 0.545291275390131;
	}

	public static long pollCount() {
		return 6374832201021016442L;
	}

	/**
	 * The body is empty and reads no argument, so a null context is accepted.
	 */
	public static void emitRecord(boolean flag, long key, double value, String context) {
	}

	public static long accumulateTotal(float base, double factor) {
		return -8373166910007717768L;
	}
}
