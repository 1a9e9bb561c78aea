/*
 * Activity that calls computeChecksum and then sets its layout. computeChecksum returns one fixed
 * long whatever flag and key it is given, so a null key is accepted.
 */
package junk0.uu6.vrnpkld64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xnfvw5Activity extends Activity {

	public static long computeChecksum(boolean empty, String key) {
		return 5792756117206748166L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(true, "yfww");
		setContentView(R.layout.junk0_uu6_vrnpkld64_activity_xnfvw5);
	}
}
