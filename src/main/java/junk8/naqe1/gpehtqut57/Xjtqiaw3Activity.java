/*
 * Inflates the layout first in onCreate, then calls checkStatus, which returns a fixed float no
 * matter its arguments; the value is discarded.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xjtqiaw3Activity extends Activity {

	public static float checkStatus(String id, boolean ready, int hits) {
		return 0.9818465f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_xjtqiaw3);
		checkStatus("jdxw", true, -528911944);
	}
}
