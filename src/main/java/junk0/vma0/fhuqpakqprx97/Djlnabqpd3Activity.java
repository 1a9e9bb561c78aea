/*
 * Activity that calls buildLabel before inflating its layout. scaleValue and buildLabel each
 * return a constant and never read their parameters, so the same label comes back for any count,
 * ratio, weight or offset.
 */
package junk0.vma0.fhuqpakqprx97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Djlnabqpd3Activity extends Activity {

	public static float scaleValue(double multiplier, float base) {
		return 0.090055585F;
	}

	public static String buildLabel(int count, float ratio, double weight, float offset) {
		return "xlp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-705517955, 0.18898302F, 0.8624848454465825, 0.009167969F);
		setContentView(R.layout.junk0_vma0_fhuqpakqprx97_activity_djlnabqpd3);
	}
}
