/*
 * Activity whose onCreate calls configure before setting its layout. configure ignores both
 * arguments and returns a fixed int.
 */
package junk0.uu6.vrnpkld64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Cvsmbj0Activity extends Activity {

	public static int configure(long flag, boolean enabled) {
		return 1376721964;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is dropped, so this call does not change the layout set next.
		configure(-5270326738215936113L, true);
		setContentView(R.layout.junk0_uu6_vrnpkld64_activity_cvsmbj0);
	}
}
