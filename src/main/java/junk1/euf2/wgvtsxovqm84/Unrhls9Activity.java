/*
 * Screen that only sets its layout. titleText and subtitleText each return a fixed string and
 * noteChange has an empty body, so none of them touches the view.
 */
package junk1.euf2.wgvtsxovqm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Unrhls9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_euf2_wgvtsxovqm84_activity_unrhls9);
	}

	public static String subtitleText() {
		return "yhjtvulev";
	}

	public static void noteChange(boolean flag, double delta) {
	}

	public static String titleText() {
		return "rbfvkcq";
	}
}
