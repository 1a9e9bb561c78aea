/*
 * Only sets its layout when created. apply is an empty static method that onCreate never calls.
 */
package junk4.eigky5.hkqrgbmn45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Djykl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eigky5_hkqrgbmn45_activity_djykl6);
	}

	public static void apply(boolean isDefault) {

	}

}
