/*
 * On creation calls getHelpText, discards the returned string, then inflates a fixed layout;
 * getHelpText takes no input and returns one constant.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HelpActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HelpActivity.getHelpText();
		setContentView(R.layout.junk2_lwjiur4_eovukt47_activity_vbfme9);
	}

	public static String getHelpText() {
		return "onmgchhh";
	}
}
