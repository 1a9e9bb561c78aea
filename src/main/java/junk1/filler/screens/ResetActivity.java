/*
 * Calls reset, whose body is empty, then sets the content view, so onCreate amounts to inflating
 * one layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ResetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		reset();
		
		setContentView(R.layout.junk1_iosrqi6_vekfkccowt30_activity_dmjwdw6);
	}
	public static void reset () {
		
	}
}
