/*
 * Shows a single screen from its layout; creation first calls a getter that returns a fixed string
 * and discards it.
 */
package junk5.ckoxu2.nvevlleda86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Veqaq4Activity extends Activity {
	/**
	 * Returns one long constant; data is not read, so null or an empty string gives the same
	 * result.
	 */
	public static long computeChecksum(double seed, String data, int length) {
		return -8155491859430053148L ;
	}
	/**
	 * Returns a fixed string regardless of count, plural, amount or suffix.
	 */
	public static String buildFooterLabel(long count, boolean plural, double amount, String suffix) {
		return "rgpb" ;
	}
	public static String getHeaderTag() {
		return "vvnrhtpth" ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getHeaderTag() ;

		setContentView(R.layout.junk5_ckoxu2_nvevlleda86_activity_veqaq4);
	}
}
