/*
 * onCreate calls buildTitle with fixed arguments, ignores the returned string and then sets the
 * layout. readBeta, adjustGain and buildTitle each return a constant regardless of input.
 */
package junk8.naqe1.gpehtqut57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qulpmnw1Activity extends Activity {

	public static double readBeta() {
		return 0.9558915551766056;
	}

	public static double adjustGain(double total, boolean present) {
		return 0.6719642080299822;
	}

	public static String buildTitle(int code, float tolerance) {
		return "lnmcghsls";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildTitle(-1976722766, 0.8609187f);
		setContentView(R.layout.junk8_naqe1_gpehtqut57_activity_qulpmnw1);
	}
}
