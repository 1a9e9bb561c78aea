/*
 * Displays one layout-backed screen; after setting the view it calls a helper that always returns
 * false and ignores the answer.
 */
package junk5.ckoxu2.nvevlleda86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qqranpbyk0Activity extends Activity {
	public static float getInitialAlpha() {
		return 0.04741198F ;
	}
	/**
	 * Returns true for any cacheSize, zero or negative included.
	 */
	public static boolean reverseCacheOrder(long cacheSize) {
		return true ;
	}
	/**
	 * Returns false even when force is true, because no argument is consulted.
	 */
	public static boolean shouldRefreshLayout(double threshold, long lastUpdate, float progress, boolean force) {
		return false ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ckoxu2_nvevlleda86_activity_qqranpbyk0);
		this.shouldRefreshLayout(0.8983874434519793 , -7191292935626723309L , 0.1565401F , true) ;
	}
}
