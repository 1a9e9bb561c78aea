/*
 * Calls countItems, drops the count and inflates its layout. Every helper here returns a constant.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ItemCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countItems();
		
		setContentView(R.layout.junk1_jnevmg6_fsdupelntgtfnk14_activity_oalibvsq0);
	}
	/**
	 * The prefix is not prepended, so any prefix yields "erfswfrbop".
	 */
	public static String buildName (String prefix,double ratio,boolean flag) {
		return "erfswfrbop";
	}
	public static int countItems () {
		return -1119871806;
	}
	/**
	 * Takes no data, so the mean is fixed.
	 */
	public static double computeMean () {
		return 0.39930934404794205d;
	}

}
