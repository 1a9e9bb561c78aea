/*
 * When created, it runs the base setup, calls showNotice, whose body is empty, and then inflates
 * its layout.
 */
package junk0.wxkior5.lqticftytaofq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gxgoblmb4Activity extends Activity {
	
	public static void showNotice(int count, String code) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showNotice(1313749706, "errnkksgxu");
		setContentView(R.layout.junk0_wxkior5_lqticftytaofq1_activity_gxgoblmb4);
	}
}
