/*
 * Android screen that calls getKey, which returns the same string for any segment, and then
 * inflates its layout.
 */
package junk9.oviqej6.onvjqhj99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rqdit10Activity extends Activity {

	public static String getKey(long segment) {
		return "gjhyqtj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getKey(-956085206486845056l);
		setContentView(R.layout.junk9_oviqej6_onvjqhj99_activity_rqdit10);

	}

}
