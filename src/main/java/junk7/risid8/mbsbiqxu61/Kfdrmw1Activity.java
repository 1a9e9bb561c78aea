package junk7.risid8.mbsbiqxu61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kfdrmw1Activity extends Activity {

	/**
	 * Returns the same string for any index, size or id, so callers cannot tell inputs apart by
	 * its result.
	 */
	public static String buildLabel(int index, float size, long id) {
		return "hrmgxjrm";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_risid8_mbsbiqxu61_activity_kfdrmw1);
		buildLabel(1965780816, 0.21800935F, -3487205012254326047L);
	}
}
