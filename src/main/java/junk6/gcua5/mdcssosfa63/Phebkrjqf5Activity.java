/*
 * Activity that calls publishMessage with a literal text and then sets its layout. The three
 * helpers return constants or do nothing.
 */
package junk6.gcua5.mdcssosfa63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Phebkrjqf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		publishMessage("xxlisot");
		setContentView(R.layout.junk6_gcua5_mdcssosfa63_activity_phebkrjqf5);
	}
	public static int pickIndex(boolean enabled) { return 1829926286; }
	public static String defaultName() { return "ryuedqfsyt"; }
	/**
	 * Has an empty body; nothing is sent or stored.
	 */
	public static void publishMessage(String text) { }

}
