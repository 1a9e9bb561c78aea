/*
 * Shows one layout-backed screen, then calls a helper that returns a fixed string and discards it.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fxacvn7Activity extends Activity {
	/**
	 * Returns the same string for any flags or text; text is not read, so null is accepted.
	 */
	public static String buildBannerText(boolean bold, boolean centered, String text, boolean truncate) {
		return "lwxubd" ;
	}
	/**
	 * Always false, whatever alpha, shown, animating or duration hold.
	 */
	public static boolean isOverlayVisible(double alpha, boolean shown, boolean animating, long duration) {
		return false ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_fxacvn7);
		this.buildBannerText(true , false , "ethijwsvj" , false) ;
	}
}
