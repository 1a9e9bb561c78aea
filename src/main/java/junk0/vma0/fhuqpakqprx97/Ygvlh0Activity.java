/*
 * Activity that calls computeToken with fixed strings and numbers before inflating its layout.
 * computeToken and computePriority never read their parameters, so each returns a single constant,
 * and null strings pass through without error.
 */
package junk0.vma0.fhuqpakqprx97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ygvlh0Activity extends Activity {

	public static long computeToken(String nonce, double scale, long offset, String part1) {
		return -2311684021112528847L;
	}

	public static int computePriority(int counter, double value, String k0, String k1) {
		return -1879291895;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken("ythe", 0.07250438535380876, 638943106581160971L, "vsl");
		setContentView(R.layout.junk0_vma0_fhuqpakqprx97_activity_ygvlh0);
	}
}
