/*
 * Activity that calls adjustLevel and then inflates its layout. isReady, adjustLevel and
 * computeWeight each return a constant without reading any argument, so computeWeight accepts even
 * a null tag.
 */
package junk0.uu6.vrnpkld64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sipqvg2Activity extends Activity {

	public static boolean isReady() {
		return true;
	}

	public static float adjustLevel(float factor, int value, boolean inverted) {
		return 0.20772827F;
	}

	public static double computeWeight(int channel, int phase, String tag) {
		return 0.9617378641320986;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is dropped, so removing this line would not change what is shown.
		adjustLevel(0.90264934F, -1615786070, true);
		setContentView(R.layout.junk0_uu6_vrnpkld64_activity_sipqvg2);
	}
}
