/*
 * Calls getCapacity, drops the long it returns and then sets the layout. getCapacity takes no
 * input and returns one constant.
 */
package junk4.eigky5.hkqrgbmn45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qfwdh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCapacity();
		setContentView(R.layout.junk4_eigky5_hkqrgbmn45_activity_qfwdh4);
	}

	public static long getCapacity() {
		return 7977977044125878584L;
	}

}
