/*
 * Calls getTag, which returns the same four-letter string every time, ignores it, and then sets
 * the activity layout.
 */
package junk4.eigky5.hkqrgbmn45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fdqomsel0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag();
		setContentView(R.layout.junk4_eigky5_hkqrgbmn45_activity_fdqomsel0);
	}

	public static String getTag() {
		return "qxuu";
	}

}
