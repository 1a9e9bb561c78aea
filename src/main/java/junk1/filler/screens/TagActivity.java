/*
 * Activity that calls tagFor, keeping none of the string, then loads its layout; tagFor,
 * baseWeight and scoreWeight return constants independent of their inputs.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class TagActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor("tbnj", 0.60846156F);
		setContentView(R.layout.junk1_pipw3_degdxgpenhi59_activity_dcvmvfy10);
	}
	public static String tagFor(String name, float ratio) {
		return "xnvsbwyvdi";
	}
	public static double baseWeight(boolean flag) {
		return 0.8687546344847443;
	}
	/**
	 * All four parameters are ignored; for example, scoreWeight(true, null, -1, 0.0) still yields
	 * the same double.
	 */
	public static double scoreWeight(boolean flag, String label, int size, double limit) {
		return 0.7979283187023395;
	}
}
