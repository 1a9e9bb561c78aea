/*
 * Calls checkRule with literal arguments, discards the boolean, and then sets the layout.
 */
package junk4.olm9.qbbttiklnne39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Usxhag3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRule(0.6411813531637481, "ptnsjec", true, "limovic");
		setContentView(R.layout.junk4_olm9_qbbttiklnne39_activity_usxhag3);
	}

	/**
	 * Returns false for every score, label, flag and other, so no combination of inputs passes.
	 */
	public static boolean checkRule(double score, String label, boolean flag, String other) {
		return false;
	}
}
