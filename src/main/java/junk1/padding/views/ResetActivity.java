/*
 * Activity that calls resetState before setting its content view; resetState has an empty body and
 * keeps no state.
 */
package junk1.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ResetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk1_pyvqcc3_ptdealahhcb51_activity_nmcbtuou10);
	}
	public static void resetState() {
	}
}
