/*
 * Displays one screen from its layout resource, then calls a helper whose constant result is
 * thrown away.
 */
package junk5.buxqri0.bwtqdjp33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jyyopcr2Activity extends Activity {
	public static float readTitleWidth(String title) {
		return 0.07708919F ;
	}
	/**
	 * Returns the same int for any offset, scale or wrap; no index is derived from them.
	 */
	public static int calcOffsetIndex(long offset, float scale, boolean wrap) {
		return 1484932507 ;
	}
	public static float measureHeightRatio(long height) {
		return 0.47225714F ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_buxqri0_bwtqdjp33_activity_jyyopcr2);
		// Runs after the layout is set; the helper only returns a constant, so placing it before
		// setContentView would change nothing.
		this.readTitleWidth("nrwquqlu") ;
	}
}
