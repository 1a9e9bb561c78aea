/*
 * Shows a single layout-backed screen; creation first calls one helper that returns a fixed number
 * and discards it, then inflates the layout.
 */
package junk5.buxqri0.bwtqdjp33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Pxdkdgv1Activity extends Activity {
	public static boolean checkSelectionEnabled(String key, int position, boolean enabled) {
		return true ;
	}
	public static double scoreDensity(float density, double weight) {
		return 0.5563915781354668 ;
	}
	/**
	 * Returns the same fixed string whatever caption is passed, null included, since caption is
	 * never touched.
	 */
	public static String formatCaption(String caption) {
		return "blrqqfe" ;
	}
	/**
	 * mask is not read, so a negative value such as the one passed in onCreate yields the same
	 * int.
	 */
	public static int countVisibleItems(long mask) {
		return 1979744852 ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.countVisibleItems(-6218228305362371299L) ;

		setContentView(R.layout.junk5_buxqri0_bwtqdjp33_activity_pxdkdgv1);
	}
}
