/*
 * Only sets the content view when created. computeToken returns the same long for any count and
 * flag.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TokenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_gkpuyys4);
	}
	public static long computeToken (int count,boolean flag) {
		return 1932560932776688282L;
	}

}
