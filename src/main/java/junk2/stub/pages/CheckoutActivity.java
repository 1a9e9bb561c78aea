/*
 * On creation calls getCheckoutCode, drops the int, then inflates a fixed layout; the code
 * returned is the same constant whether the flag is true or false.
 */
package junk2.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class CheckoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CheckoutActivity.getCheckoutCode(false);
		setContentView(R.layout.junk2_mclbor6_fcefcbiakqlx34_activity_dkfysd2);
	}

	public static int getCheckoutCode(boolean seed) {
		return -1659320692;
	}
}
