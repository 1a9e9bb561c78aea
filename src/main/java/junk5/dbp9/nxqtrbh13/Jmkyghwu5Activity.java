/*
 * Presents one screen from its layout after calling a helper whose fixed int result is thrown
 * away.
 */
package junk5.dbp9.nxqtrbh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jmkyghwu5Activity extends Activity {
	/**
	 * All four arguments are ignored; the count is always the same negative int.
	 */
	public static int computeBadgeCount(String category, String filter, int base, long since) {
		return -1916374282 ;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.computeBadgeCount("rsbhyogofg" , "vkfp" , -1561154015 , -5277504646460359408L) ;

		setContentView(R.layout.junk5_dbp9_nxqtrbh13_activity_jmkyghwu5);
	}
}
