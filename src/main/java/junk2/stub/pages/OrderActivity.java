/*
 * On creation calls getOrderCount, which always returns one constant, discards it, and inflates a
 * fixed layout.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OrderActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OrderActivity.getOrderCount();
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_hnweouleg0);
	}

	public static int getOrderCount() {
		return -1996241926;
	}
}
