/*
 * Screen that calls buildLabel with fixed numbers and then sets its layout. buildLabel ignores its
 * arguments and always returns the same string, so nothing on the screen depends on that call.
 */
package junk1.dljy5.kdvoiram31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dcooxj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(1058951554, -819416070, 0.7451887472664444);
		setContentView(R.layout.junk1_dljy5_kdvoiram31_activity_dcooxj4);
	}

	public static String buildLabel(int i, int j, double value) {
		return "atbtrkduaj";
	}
}
