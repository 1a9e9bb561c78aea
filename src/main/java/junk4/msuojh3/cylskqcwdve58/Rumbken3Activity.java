/*
 * Calls welcomeText, ignores the string it returns, and then sets this activity's layout as its
 * content.
 */
package junk4.msuojh3.cylskqcwdve58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rumbken3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		welcomeText();
		setContentView(R.layout.junk4_msuojh3_cylskqcwdve58_activity_rumbken3);
	}

	/**
	 * Returns the same fixed string on every call.
	 */
	public static String welcomeText() {
		return "hidh";
	}
}
