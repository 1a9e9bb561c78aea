/*
 * Shows one layout-backed screen; after setting the view it calls a helper that returns a fixed
 * long and discards it, while the remaining helpers return literals or do nothing.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Twvxc2Activity extends Activity {
	public static String getFooterLabel() {
		return "oqip" ;
	}
	/**
	 * Returns false for any orientation, width or density.
	 */
	public static boolean isCompactLayout(boolean landscape, int width, float density) {
		return false ;
	}
	public static long computeOffsetStamp(double offset, String key, boolean absolute) {
		return -4133039725228410154L ;
	}
	/**
	 * Empty body; no divider style is applied.
	 */
	public static void applyDividerStyle(float thickness, double inset, int color, long flags) {
	}
	/**
	 * Returns the same int regardless of dark, alpha, baseColor or blend, so the base colour never
	 * passes through.
	 */
	public static int computeTintColor(boolean dark, float alpha, int baseColor, float blend) {
		return 1486605665 ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_twvxc2);
		this.computeOffsetStamp(0.7657988619976788 , "jenkcoswns" , false) ;
	}
}
