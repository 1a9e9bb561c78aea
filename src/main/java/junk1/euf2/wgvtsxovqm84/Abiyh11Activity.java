/*
 * Screen that calls deriveToken with a fixed float, string and long, then sets its layout.
 * deriveToken returns the same long for any arguments, so the token never depends on them.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Abiyh11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveToken(0.26341546F, "bxueetcmfb", -3731374673598031585L);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_abiyh11);
	}

	public static long deriveToken(float mag, String prefix, long identifier) {
		return 8103636791601753742L;
	}
}
